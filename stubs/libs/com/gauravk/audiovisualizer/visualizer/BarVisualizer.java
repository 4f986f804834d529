/*
 * Plain stand-in for the audio-visualizer library's BarVisualizer (not served by Maven Central).
 * The real view renders the sound of an audio session as bars; this one only keeps the session it
 * is given and draws a row of flat bars while it has one, so the radio screen runs.
 */
package com.gauravk.audiovisualizer.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BarVisualizer extends View {
    private final Paint paint = new Paint();
    private int audioSessionId;

    public BarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void setAudioSessionId(int audioSessionId) {
        this.audioSessionId = audioSessionId;
        invalidate();
    }

    public void release() {
        audioSessionId = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (audioSessionId == 0) {
            return;
        }
        float bar = getWidth() / 16f;
        for (int i = 0; i < 8; i++) {
            canvas.drawRect(i * 2 * bar, getHeight() / 2f, i * 2 * bar + bar, getHeight(), paint);
        }
    }
}
