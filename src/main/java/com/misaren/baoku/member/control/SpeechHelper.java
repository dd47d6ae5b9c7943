package com.misaren.baoku.member.control;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Reads a text aloud with the system text-to-speech engine (Chinese).
 */
public class SpeechHelper implements TextToSpeech.OnInitListener {
    private static SpeechHelper instance;

    private final TextToSpeech tts;
    private boolean ready;

    private SpeechHelper(Context context) {
        tts = new TextToSpeech(context.getApplicationContext(), this);
    }

    public static synchronized SpeechHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SpeechHelper(context);
        }
        return instance;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.CHINA);
            ready = true;
        }
    }

    /** TextToSpeech.SUCCESS (0) when the text was queued, a negative value when it was not. */
    public int speak(String text) {
        if (!ready) {
            return TextToSpeech.ERROR;
        }
        return tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "alarm");
    }
}
