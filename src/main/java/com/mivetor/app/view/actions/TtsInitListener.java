/*
 * Finishes setting up ReadActivity's TextToSpeech engine once the engine reports its init status.
 * On failure it hides the speaker icon. On success it chooses a voice language and synthesizes the
 * title and the plain-text body into the activity's audio file. A SpeechProgressListener is
 * registered just before synthesis, so it can pick up the finished file.
 */
package com.mivetor.app.view.actions;

import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;

import java.io.File;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import app.text.HtmlTextUtils;
import app.util.LocaleUtils;
import app.util.StringUtils;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final ReadActivity activity;

    @Override
    public final void onInit(int status) {
        ReadActivity readActivity = activity;
        // -1 is TextToSpeech.ERROR, and -2 is handled the same way. Hiding the icon leaves nothing
        // to play. Statuses other than these and 0 are ignored.
        if (status == -2 || status == -1) {
            readActivity.playTextToSpeech.setVisibility(View.GONE);
            return;
        }
        if (status == 0) {
            TextToSpeech textToSpeech = readActivity.tts;
            if (textToSpeech != null) {
                // The saved userLanguage preference wins over the language derived by LocaleUtils.
                String userLanguage = PreferenceManager.getDefaultSharedPreferences(readActivity)
                    .getString("userLanguage", LocaleUtils.getUserLanguage(readActivity));
                Pattern pattern = StringUtils.PATTERN;
                // Only the part before the first underscore is compared, so "pt_BR" matches any
                // available voice whose language is "pt".
                String languageCode = userLanguage.split("_")[0];
                Locale locale = null;
                // The engine's language list is consulted only on SDK 23 and later. On older
                // devices, or when nothing matches, a Locale built from the bare language code is
                // used.
                if (Build.VERSION.SDK_INT >= 23) {
                    Set<Locale> availableLanguages = readActivity.tts.getAvailableLanguages();
                    if (availableLanguages != null) {
                        for (Locale available : availableLanguages) {
                            if (available.getLanguage().equals(languageCode) || available.getLanguage()
                                .split("_")[0].equals(languageCode)) {
                                locale = available;
                                break;
                            }
                        }
                    }
                }
                if (locale == null) {
                    locale = new Locale(languageCode);
                }
                textToSpeech.setLanguage(locale);
                // The listener is set before synthesis starts, so the completion callback cannot
                // be missed.
                readActivity.tts.setOnUtteranceProgressListener(new SpeechProgressListener(this));
                // The spoken text is the container title, four spaces, and then the description
                // HTML reduced to plain text. Utterance id "1" is what onDone receives.
                readActivity.tts.synthesizeToFile(String.format("%s%s%s", readActivity.containerTitle.getText(), "    ", HtmlTextUtils.parseHtml(readActivity.description.getHtml())), new Bundle(), new File(readActivity.audioPath), "1");
            }
        }
    }

    public TtsInitListener(ReadActivity readActivity) {
        this.activity = readActivity;
    }
}
