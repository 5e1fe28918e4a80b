/*
 * Stand-in for the Medal library's MedalAnimation, which no registry here serves: it spins a view
 * about its vertical axis `turn` times in `speed` ms, `loop` times, direction 0 one way and 1 the other.
 */
package com.skydoves.medal;

import android.animation.ObjectAnimator;
import android.view.View;

public class MedalAnimation {
    private final int direction;
    private final int speed;
    private final int turn;
    private final int loop;

    private MedalAnimation(Builder builder) {
        direction = builder.direction;
        speed = builder.speed;
        turn = builder.turn;
        loop = builder.loop;
    }

    public void startAnimation(View view) {
        float degrees = 360f * turn * (direction == 0 ? 1 : -1);
        ObjectAnimator spin = ObjectAnimator.ofFloat(view, View.ROTATION_Y, 0f, degrees);
        spin.setDuration(speed);
        spin.setRepeatCount(loop - 1);
        spin.start();
    }

    public static class Builder {
        private int direction;
        private int speed = 2000;
        private int turn = 1;
        private int loop = 1;

        public Builder setDirection(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder setSpeed(int speed) {
            this.speed = speed;
            return this;
        }

        public Builder setTurn(int turn) {
            this.turn = turn;
            return this;
        }

        public Builder setLoop(int loop) {
            this.loop = loop;
            return this;
        }

        public MedalAnimation build() {
            return new MedalAnimation(this);
        }
    }
}
