#!/usr/bin/env bash
# Does for this Maven build what Android's build tools would: unpacks each AAR that Maven
# gathered in target/aars (classes into target/classes, resources beside them), then runs
# Debian's aapt over the app's and the AARs' resources. It writes the R classes into
# target/generated-sources/r, the resource package (assets included) into target/resources.ap_,
# and the test_config.properties through which Robolectric finds that package.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
gen=$target/generated-sources/r
rm -rf "$target/aar-res" "$gen"
mkdir -p "$target/aar-res" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir=$target/aar-res/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$target/classes"
    fi
    if [ -d "$dir/res" ]; then
        # This aapt predates the <id name="x"/> tag of the libraries' values.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec \
            sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

aapt package -f -m --auto-add-overlay -J "$gen" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_"

printf 'android_resource_apk=%s\nandroid_custom_package=ch.yws.app.lovetester\n' \
    "$PWD/$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
