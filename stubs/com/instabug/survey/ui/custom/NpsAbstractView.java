package com.instabug.survey.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK's NPS score view (its survey UI is not part of the tree): a row of score cells 0..10 with
 * their bounds in {@code t}, the chosen score in {@code p}, the view's height in {@code C} and the listener told of
 * a new score in {@code s}. Only what the tree's accessibility provider reads.
 */
public abstract class NpsAbstractView extends View {
    public interface a_2 {
        void S(int score);
    }

    public a_2 s;
    public int p = -1;
    public int C;
    public final List<Rect> t = new ArrayList<>();

    public NpsAbstractView(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        C = h;
        t.clear();
        int cell = w / 11;
        for (int i = 0; i <= 10; i++) {
            t.add(new Rect(i * cell, 0, (i + 1) * cell, h));
        }
    }

    public void setScore(int score) {
        p = score;
        invalidate();
    }

    public int getScore() {
        return p;
    }
}
