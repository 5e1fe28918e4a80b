/*
 * Shows a love-test score for two names taken from the launching intent, and offers extra "secret"
 * names for each person that score 100 with the other. onCreate connects billing, reads the names,
 * computes the score with calculate, starts the timed reveal in showResult and builds the 100%
 * candidate lists through loadNextAlternatives, which calls initAlternatives on its first run.
 * More names are released in batches. They come straight away when the stored unlimited flag is
 * set; otherwise showDialog offers two in-app products or a rewarded ad and records in
 * isRewardPending1/2 which person the batch is for. The options menu captures the root view as a
 * PNG and hands it to a share chooser.
 */
package ch.yws.app.lovetester;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import ch.yws.app.lovetester.helper.AdHelper;
import ch.yws.app.lovetester.helper.AppHelper;
import ch.yws.app.lovetester.helper.Names;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.skydoves.medal.MedalAnimation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResultActivity extends AppCompatActivity {

    TextView textView;
    TextView textView2;
    TextView textViewSecretName1;
    TextView textViewSecretName2;
    TextView textViewOthers1;
    TextView textViewOthers2;
    ImageButton imgButton;

    LinearLayout layoutAlternative;
    LinearLayout layoutSecret1;
    LinearLayout layoutSecret2;

    Button btnMore1;
    Button btnMore2;

    /**
     * Built and connected in onCreate, and used by showDialog to launch purchase flows for the two
     * products below.
     */
    private BillingClient billingClient;

    // SKUs for our products
    static final String SKU_SECRET_LOVERS_15 = "more.secretlovers.15";
    /**
     * Compared with SkuDetails.getSku() in onSkuDetailsResponse to fill the two detail fields
     * below.
     */
    static final String SKU_SECRET_LOVERS_INFINITE = "more.secretlovers.infinite";

    /**
     * These stay null until the async detail query returns; showDialog does nothing while either
     * is null, so tapping More before then has no visible effect.
     */
    SkuDetails skuDetailLovers15 = null;
    SkuDetails skuDetailLoversInfinite = null;

    /**
     * Loaded from AppHelper in onCreate and set by the unlimited purchase; when true, the More
     * buttons load three names directly instead of opening the dialog.
     */
    private boolean mHasInfiniteSecretLoverRequests = false;

    // request code for the purchase flow
    static final int RC_REQUEST = 10001;

    // Tag for logging
    static final String TAG = "ResultActivity";

    /**
     * Defaults used only when the intent carries no extras; otherwise they are replaced from the
     * extras or the saved state. type picks the name lists in initAlternatives: fm, ff, or
     * anything else for two boy lists.
     */
    String name1 = "Eduardo";
    String name2 = "Alisa";
    String type = "fm";
    boolean isAlternativeVisible = false;
    /**
     * superMatchCount is the size of a side's 100% list, secretLoverCount is how many of those are
     * already shown (and the next index to read), and remaining is the difference, which
     * showDialog uses to hide the +15 offer.
     */
    int superMatchCount1 = 0;
    int secretLoverCount1 = 0;
    int superMatchCount2 = 0;
    int secretLoverCount2 = 0;
    int remaining1 = 0;
    int remaining2 = 0;

    /**
     * These mark which side a pending purchase or reward is for; each dialog option sets them
     * together so exactly one is true, then they are passed to loadNextAlternatives.
     */
    boolean isRewardPending1 = false;
    boolean isRewardPending2 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // startConnection is asynchronous, so the product details arrive only after onCreate has
        // returned.
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Product details are requested only after a successful setup; on failure they
                // stay null and the buy dialog never opens.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    final List<String> skuList = new ArrayList<>();
                    skuList.add(SKU_SECRET_LOVERS_15);
                    skuList.add(SKU_SECRET_LOVERS_INFINITE);
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                    billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult,
                                                         List<SkuDetails> skuDetailsList) {
                            // Matches by id rather than by position in the response list.
                            for (SkuDetails skuDetail: skuDetailsList) {
                                if (skuDetail.getSku().equals(SKU_SECRET_LOVERS_15)) {
                                    skuDetailLovers15 = skuDetail;
                                }
                                if (skuDetail.getSku().equals(SKU_SECRET_LOVERS_INFINITE)) {
                                    skuDetailLoversInfinite = skuDetail;
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        AdHelper.getInstance().showInterstitial(this);

        textView = (TextView) findViewById(R.id.textView);
        textView2 = (TextView) findViewById(R.id.textView2);
        textViewSecretName1 = (TextView) findViewById(R.id.textViewSecretName1);
        textViewSecretName2 = (TextView) findViewById(R.id.textViewSecretName2);
        textViewOthers1 = (TextView) findViewById(R.id.textViewOthers1);
        textViewOthers2 = (TextView) findViewById(R.id.textViewOthers2);
        imgButton = (ImageButton) findViewById(R.id.imageButton);
        // The arrow button toggles the alternatives panel by hand; showResult also toggles it once
        // after 7 seconds.
        imgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrHideAlternatives();
            }
        });

        layoutAlternative = (LinearLayout) findViewById(R.id.layoutAlternative);
        layoutSecret1 = (LinearLayout) findViewById(R.id.layoutSecret1);
        layoutSecret2 = (LinearLayout) findViewById(R.id.layoutSecret2);
        // Starts hidden so that the first toggle in showOrHideAlternatives, which flips
        // isAlternativeVisible from false, fades it in.
        layoutAlternative.setVisibility(View.GONE);

        // A fresh start reads the intent; a recreation reads the values stored in
        // onSaveInstanceState, so the same pair is scored again.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                name1 = extras.getString("name1");
                name2 = extras.getString("name2");
                type = extras.getString("type");
            }
        } else {
            name1 = savedInstanceState.getString("name1");
            name2 = savedInstanceState.getString("name2");
            type = savedInstanceState.getString("type");
        }

        textViewSecretName1.setText(name1);
        textViewSecretName2.setText(name2);

        // Lowercasing makes the score ignore case, and because calculate only sums character
        // codes, swapping the two names gives the same score.
        String search = type + name1 + name2;
        search = search.toLowerCase();
        showResult(String.valueOf(calculate(search)) + "%");

        btnMore1 = findViewById(R.id.buttonMore1);
        btnMore2 = findViewById(R.id.buttonMore2);

        initBilling();
        mHasInfiniteSecretLoverRequests = AppHelper.getInstance(this).hasInfiniteSecretLoverRequests;
        // The first load shows up to four 100% names for each side, and on this first call it also
        // builds the lists.
        loadNextAlternatives(true, true, 4);

        // Each More press loads three more names for its side when unlimited requests were bought;
        // otherwise it opens the offer dialog for that side.
        btnMore1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHasInfiniteSecretLoverRequests) {
                    loadNextAlternatives(true, false, 3);
                } else {
                    showDialog(true);
                }
            }
        });

        btnMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHasInfiniteSecretLoverRequests) {
                    loadNextAlternatives(false, true, 3);
                } else {
                    showDialog(false);
                }
            }
        });
    }

    private void initBilling() {
        Log.d(TAG, "Creating IAB helper.");
        Log.d(TAG, "Starting setup.");
    }

    @Override
    protected void onStop() { super.onStop(); }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the names and type are kept. The candidate lists and counters are rebuilt and
        // reshuffled on recreation, so the names shown may differ.
        outState.putString("name1", name1);
        outState.putString("name2", name2);
        outState.putString("type", type);
    }

    private void showDialog(boolean isName1) {
        // The dialog needs both products' details; until the async query started in onCreate has
        // filled them, the tap is ignored.
        if (skuDetailLovers15==null || skuDetailLoversInfinite==null) {
            return;
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View dialog = getLayoutInflater().inflate(R.layout.dialog_buy_secret_lovers, null);

        LinearLayout option1Layout = dialog.findViewById(R.id.layoutOption1);
        LinearLayout option2Layout = dialog.findViewById(R.id.layoutOption2);
        LinearLayout option3Layout = dialog.findViewById(R.id.layoutOption3);

        // The +15 offer is hidden when the chosen side has fewer than 15 names left; for example,
        // remaining1 of 9 hides it for name1.
        if (isName1 && remaining1 < 15) {
            option1Layout.setVisibility(View.GONE);
        }
        if (!isName1 && remaining2 < 15) {
            option1Layout.setVisibility(View.GONE);
        }

        TextView textViewTitle1 = dialog.findViewById(R.id.textViewTitle1);
        TextView textViewDesc1 = dialog.findViewById(R.id.textViewDesc1);
        TextView textViewPrice1 = dialog.findViewById(R.id.textViewPrice1);
        textViewTitle1.setText(skuDetailLovers15.getTitle());
        textViewDesc1.setText(skuDetailLovers15.getDescription());
        textViewPrice1.setText(skuDetailLovers15.getPrice());

        TextView textViewTitle2 = dialog.findViewById(R.id.textViewTitle2);
        TextView textViewDesc2 = dialog.findViewById(R.id.textViewDesc2);
        TextView textViewPrice2 = dialog.findViewById(R.id.textViewPrice2);
        textViewTitle2.setText(skuDetailLoversInfinite.getTitle());
        textViewDesc2.setText(skuDetailLoversInfinite.getDescription());
        textViewPrice2.setText(skuDetailLoversInfinite.getPrice());

        alertDialogBuilder.setView(dialog);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        option1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the target side before the flow starts, because the flow and any
                // callbacks run after this listener returns.
                isRewardPending1 = isName1;
                isRewardPending2 = !isName1;

                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailLovers15).build();
                BillingResult billingResult = billingClient.launchBillingFlow(ResultActivity.this, billingFlowParams);
                int responseCode = billingResult.getResponseCode();
                // When launching the flow reports OK, up to 15 more names are shown for the
                // pending side.
                if (responseCode == BillingClient.BillingResponseCode.OK)
                {
                    Log.d(TAG, "Purchase is +15 Secret Lovers. Congratulating user.");
                    loadNextAlternatives(isRewardPending1, isRewardPending2, 15);
                }
                // The dialog is dismissed whatever the response code is.
                alertDialog.dismiss();
            }
        });

        option2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRewardPending1 = isName1;
                isRewardPending2 = !isName1;

                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailLoversInfinite).build();
                BillingResult billingResult = billingClient.launchBillingFlow(ResultActivity.this, billingFlowParams);
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK)
                {
                    Log.d(TAG, "Purchase is infinite Secret Lovers upgrade. Congratulating user.");
                    // Sets the flag in memory and in AppHelper and then saves it, so later More
                    // presses and future launches skip the dialog.
                    mHasInfiniteSecretLoverRequests = true;
                    AppHelper appHelper = AppHelper.getInstance(ResultActivity.this);
                    appHelper.hasInfiniteSecretLoverRequests = true;
                    appHelper.saveData(ResultActivity.this);
                    loadNextAlternatives(isRewardPending1, isRewardPending2, 3);
                }
                alertDialog.dismiss();
            }
        });

        // This is the rewarded-ad option. It uses the ad held by AdHelper if one is loaded; when
        // none is, it only logs and closes the dialog.
        option3Layout.setOnClickListener(v -> {
            isRewardPending1 = isName1;
            isRewardPending2 = !isName1;

            if (AdHelper.getInstance().mRewardedAd != null) {
                AdHelper.getInstance().mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d(TAG, "Ad was shown.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        Log.d(TAG, "Ad failed to show.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so the ad isn't shown a second time.
                        Log.d(TAG, "Ad was dismissed.");
                        AdHelper.getInstance().mRewardedAd = null;
                    }
                });

                AdHelper.getInstance().mRewardedAd.show(ResultActivity.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                // Loads three names for the recorded side, then clears both flags
                                // so that a later reward cannot apply to a stale side.
                                loadNextAlternatives(isRewardPending1, isRewardPending2, 3);
                                isRewardPending1 = false;
                                isRewardPending2 = false;

                                // Handle the reward.
                                Log.d(TAG, "The user earned the reward.");
                                int rewardAmount = rewardItem.getAmount();
                                String rewardType = rewardItem.getType();
                            }
                        });
            } else {
                Log.d(TAG, "The rewarded ad wasn't ready yet.");
            }
            alertDialog.dismiss();
        });
    }

    private void disableAlternatives() {
        // Hides the whole alternatives section; it is called when either side has no 100% name.
        LinearLayout altRootLayout = (LinearLayout) findViewById(R.id.alternativeLayoutRoot);
        altRootLayout.setVisibility(View.GONE);
    }

    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
    }

    /**
     * Buckets indexed by score from 0 to 100; only index 100 is ever filled, so every other slot
     * stays null.
     */
    ArrayList<String>[] calculatedNames1;
    ArrayList<String>[] calculatedNames2;
    ArrayList<String> boyNames;
    ArrayList<String> girlNames;
    ArrayList<String> namesFor1;
    ArrayList<String> namesFor2;

    /**
     * Scores each candidate from a side's list against the other side's fixed name and keeps only
     * those that reach 100. Both arrays are assigned here together, which is what
     * loadNextAlternatives checks so that this runs once.
     */
    private void initAlternatives() {
        calculatedNames1 = new ArrayList[101];
        calculatedNames2 = new ArrayList[101];
        boyNames = Names.getInstance().getBoyNames(getApplicationContext());
        girlNames = Names.getInstance().getGirlNames(getApplicationContext());

        if (type.equals("fm")) {
            namesFor1 = boyNames;
            namesFor2 = girlNames;
        } else if (type.equals("ff")) {
            namesFor1 = girlNames;
            namesFor2 = girlNames;
        } else {
            namesFor1 = boyNames;
            namesFor2 = boyNames;
        }

        // Each candidate for name1 is paired with name2 in the same type + first + second order
        // used for the main score.
        for (String s: namesFor1) {
            String search1 = type + s + name2;
            search1 = search1.toLowerCase();
            int percent = calculate(search1);
            if (percent == 100) {
                if (calculatedNames1[percent] == null) {
                    calculatedNames1[percent] = new ArrayList<>();
                }
                calculatedNames1[percent].add(s);
            }
        }

        for (String s: namesFor2) {
            String search2 = type + name1 + s;
            search2 = search2.toLowerCase();
            int percent = calculate(search2);
            if (percent == 100) {
                if (calculatedNames2[percent] == null) {
                    calculatedNames2[percent] = new ArrayList<>();
                }
                calculatedNames2[percent].add(s);
            }
        }

        // disable if no results
        if (calculatedNames1[100] == null || calculatedNames2[100] == null) {
            // If either side has no match, the section is hidden and both match counts stay 0, so
            // loadNextAlternatives adds nothing and hides both More buttons.
            disableAlternatives();
        } else {
            superMatchCount1 = calculatedNames1[100].size();
            superMatchCount2 = calculatedNames2[100].size();
            // Shuffling gives each screen a random order of matches; the counters then read the
            // shuffled list from the front.
            Collections.shuffle(calculatedNames1[100]);
            Collections.shuffle(calculatedNames2[100]);
        }
    }

    /**
     * Appends up to nextLoadCount names for each requested side, starting after those already
     * shown. For example, with 10 matches the first call with 4 shows indices 0 to 3 and leaves 6.
     * A press with 3 shows 4 to 6 and leaves 3. Another press shows 7 to 9, leaves 0, and hides
     * the count text and the More button.
     */
    private void loadNextAlternatives(boolean loadSecret1, boolean loadSecret2, int nextLoadCount) {
        // Both arrays are null only before the first call, so the lists are built once per
        // activity instance.
        if (calculatedNames1 == null && calculatedNames2 == null) {
            initAlternatives();
        }

        if (loadSecret1) {
            // add the secret names
            int addCounter = 0;
            // The loop ends at the end of the list or when the batch size is reached, so the last
            // batch may be short.
            for (int i = secretLoverCount1; i < superMatchCount1; i++) {
                String name = calculatedNames1[100].get(i);
                LayoutInflater inflater = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);

                if (inflater != null) {
                    View layout = inflater.inflate(R.layout.alternative_item, null);
                    TextView textViewName = (TextView) layout.findViewById(R.id.textViewSecretName);
                    TextView textViewPercent = (TextView) layout.findViewById(R.id.textViewSecretPercent);
                    textViewName.setText(name);
                    textViewPercent.setText("100%");
                    // Inserting at childCount minus 2 keeps the layout's last two existing
                    // children below the added rows; this needs the layout to hold at least two
                    // children.
                    layoutSecret1.addView(layout, layoutSecret1.getChildCount() - 2);
                }
                secretLoverCount1++;
                addCounter++;

                // addCounter starts at 0 on each call, so this fires exactly when nextLoadCount
                // names have been added in this call; nextLoadCount must be positive.
                if (addCounter % nextLoadCount == 0) {
                    break;
                }
            }

            // update remaining count
            remaining1 = superMatchCount1 - secretLoverCount1;
            // When none are left, the count text and the More button are hidden, which also ends
            // further offers for this side.
            if (remaining1 > 0) {
                textViewOthers1.setText(remaining1 + " " + getString(R.string.others_found));
            } else {
                textViewOthers1.setVisibility(View.GONE);
                btnMore1.setVisibility(View.GONE);
            }
        }

        if (loadSecret2) {
            // add the secret names
            int addCounter = 0;
            // Same batching as for name1, applied to the second side's list and views.
            for (int i = secretLoverCount2; i < superMatchCount2; i++) {
                String name = calculatedNames2[100].get(i);
                LayoutInflater inflater = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);

                if (inflater != null) {
                    View layout = inflater.inflate(R.layout.alternative_item, null);
                    TextView textViewName = (TextView) layout.findViewById(R.id.textViewSecretName);
                    TextView textViewPercent = (TextView) layout.findViewById(R.id.textViewSecretPercent);
                    textViewName.setText(name);
                    textViewPercent.setText("100%");
                    layoutSecret2.addView(layout, layoutSecret2.getChildCount() - 2);
                }
                secretLoverCount2++;
                addCounter++;

                if (addCounter % nextLoadCount == 0) {
                    break;
                }
            }

            // update remaining count
            remaining2 = superMatchCount2 - secretLoverCount2;
            if (remaining2 > 0) {
                textViewOthers2.setText(remaining2 + " " + getString(R.string.others_found));
            } else {
                textViewOthers2.setVisibility(View.GONE);
                btnMore2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sums the UTF-16 code units of the input, keeps the sum modulo 100 and remaps some values,
     * returning a score from 0 to 100. For example, fmab sums 102+109+97+98 = 406, giving 6, which
     * matches no rule and stays 6; a remainder of 63 is divisible by 7 and becomes 100.
     */
    public int calculate(final String _input) {
        int count = 0;
        for (int i = 0; i < _input.length(); i++) {
            count += _input.charAt(i);
        }
        // The remainder is 0 to 99. The branches below are tested in order, so the first rule that
        // matches wins.
        int result = count % 100;

        // 0 counts as divisible by 7, so a remainder of 0 scores 100.
        if (result % 7 == 0 || result % 9 == 0) {
            result = 100;
        } else if (result % 4 == 0 && result < 61) {
            result = 99;
        } else if (result > 53 && result < 57) {
            result = 99;
        } else if (result > 63 && result < 67) {
            result = 97;
        } else if (result == 76) {
            result = 1;
        } else if (result == 25) {
            result = 0;
        } else if (result == 60) {
            result = 100;
        }
        return result;
    }

    public void showOrHideAlternatives() {
        // Both animations last 1200 ms, which the delayed hide below waits out.
        final AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        final AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeIn.setDuration(1200);
        fadeOut.setDuration(1200);

        // The flag is flipped first so the later posted task can tell whether the panel was
        // reopened during the fade.
        isAlternativeVisible = !isAlternativeVisible;
        if (isAlternativeVisible) {
            layoutAlternative.startAnimation(fadeIn);
            layoutAlternative.setVisibility(View.VISIBLE);
            imgButton.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
        } else {
            layoutAlternative.startAnimation(fadeOut);

            // The Handler is created on the main thread, so the task it posts can touch views
            // after the worker thread has slept.
            final Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                public void run() {
                    try {
                        Thread.sleep(1200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the hide if the user showed the panel again while the fade-out
                            // was running.
                            if (!isAlternativeVisible) {
                                layoutAlternative.setVisibility(View.GONE);
                                imgButton.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
                            }
                        }
                    });
                }
            };
            new Thread(runnable).start();
        }
    }

    public void showResult(String result) {
        // Spins the medal image while the text is revealed in stages.
        MedalAnimation.Builder builder = new MedalAnimation.Builder()
            .setDirection(1)
            .setSpeed(4500)
            .setTurn(5)
            .setLoop(1);
        MedalAnimation medal = builder.build();
        ImageView imageView = (ImageView) findViewById(R.id.imageView4);
        medal.startAnimation(imageView);

        final AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(2000);

        String names = name1 + " & " + name2;
        textView2.setText(names);
        textView2.startAnimation(fadeIn);
        textView2.setVisibility(View.VISIBLE);

        // The percentage appears 4.2 seconds in: a worker thread sleeps, then the main-thread
        // Handler applies the view changes.
        final Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            public void run() {
                try {
                    Thread.sleep(4200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        textView.setText(result);
                        textView.startAnimation(fadeIn);
                        textView.setVisibility(View.VISIBLE);
                    }
                });
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();

        // At 7 seconds the panel is toggled, so it opens if it is still closed, or closes if the
        // user has already opened it.
        final Handler handler2 = new Handler();
        Runnable runnable2 = new Runnable() {
            public void run() {
                try {
                    Thread.sleep(7000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler2.post(new Runnable() {
                    @Override
                    public void run() {
                        showOrHideAlternatives();
                    }
                });
            }
        };
        Thread thread2 = new Thread(runnable2);
        thread2.start();
    }

    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    public void onDestroy() { super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.result_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.action_share:
                // Syncs the flag with the panel's real visibility before the screenshot is taken.
                isAlternativeVisible = layoutAlternative.getVisibility() == View.VISIBLE;
                shareScreenshot();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void shareScreenshot() {
        Bitmap bitmap = setViewToBitmapImage(findViewById(R.id.rootLayout));
        shareImage(bitmap);
    }

    public void shareImage(Bitmap bitmap) {
        Uri imageUri = null;
        // Writes into an images folder under the cache directory, overwriting the same file each
        // time.
        File requestFile = new File(getCacheDir(), "images");
        try {
            requestFile.mkdirs();
            File file = new File(requestFile, "shared_image.png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            // The authority string must match a FileProvider declared for the app.
            imageUri = FileProvider.getUriForFile(this, "ch.yws.app.lovetester.fileprovider", file);
        } catch (IOException e) {
            Log.d(TAG, "IOException while trying to write file for sharing: " + e.getMessage());
        }

        // A failed write leaves imageUri null, and sharing is skipped without a message to the
        // user.
        if (imageUri != null) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // Lets the receiving app read the content URI of the shared image.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setDataAndType(imageUri, getContentResolver().getType(imageUri));
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            share.putExtra(Intent.EXTRA_TEXT, name1 + " & " + name2 + " - Calculated by Android Love Tester Pro - https://play.google.com/store/apps/details?id=ch.yws.app.lovetester");
            share.setType("image/png");
            startActivity(Intent.createChooser(share, "Choose an app"));
        }
    }

    public Bitmap setViewToBitmapImage(View view) {
        // The view must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // White is painted when the view has no background drawable, so the image still has a
        // backdrop behind the view's content.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }
}
