package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import com.dalratra.touchscreentest.model.data.aide.Language;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The languages of assets/languages.json, the chosen one ticked. The choice is kept in the app's
 * preferences; until one is made, the file's own selected flags stand.
 */
public final class LanguageRepository {

    public static final String KEY_LANGUAGE = "language";

    public final Context context;
    public final SharedPreferences preferences;
    public final MutableLiveData<List<Language>> languages = new MutableLiveData<>();

    public LanguageRepository(Context context) {
        this.context = context;
        // Private file named after the package; KEY_LANGUAGE in it holds the chosen code and is
        // absent until a choice is made.
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public final MutableLiveData<List<Language>> getLanguages() {
        // The asset is read only while no list is held; after that the held list, kept up by
        // changeLanguage, is returned.
        if (languages.getValue() == null) {
            try (Reader reader = new InputStreamReader(context.getAssets().open("languages.json"), StandardCharsets.UTF_8)) {
                List<Language> list = new Gson().fromJson(reader, new TypeToken<List<Language>>() {}.getType());
                String chosen = preferences.getString(KEY_LANGUAGE, null);
                languages.setValue(chosen == null ? list : select(list, chosen));
            } catch (IOException e) {
                // A missing or unreadable asset surfaces as an unchecked exception.
                throw new RuntimeException(e);
            }
        }
        return languages;
    }

    public final boolean isCurrentLanguage(Language language) {
        // Reads the tick on the row itself, not the stored preference.
        return language.getSelected();
    }

    /**
     * Stores the choice, makes it the locale of the app's resources and moves the tick to it.
     */
    public final void changeLanguage(Language language) {
        // apply writes to disk in the background, but later reads of the preferences see the new
        // value at once.
        preferences.edit().putString(KEY_LANGUAGE, language.getLang()).apply();
        applyLanguage(language.getLang());
        // Needs getLanguages to have run first, since select walks the list held now; postValue
        // lets this run off the main thread.
        languages.postValue(select(languages.getValue(), language.getLang()));
    }

    /**
     * Makes the stored choice, if there is one, the locale of the app's resources; run at start-up.
     */
    public final void applyStoredLanguage() {
        String chosen = preferences.getString(KEY_LANGUAGE, null);
        if (chosen != null) {
            applyLanguage(chosen);
        }
    }

    private void applyLanguage(String lang) {
        // A language code only, e.g. "de"; no country part is set.
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Changes only this context's resources; screens already shown keep their text until they
        // are built again.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    // New objects, so the list's differ sees which rows changed.
    private static List<Language> select(List<Language> list, String lang) {
        List<Language> selected = new ArrayList<>();
        for (Language language : list) {
            // Exactly the rows whose code equals lang are ticked; with an unknown code none is.
            selected.add(new Language(language.getLang(), language.getId(), language.getName(), language.getLang().equals(lang)));
        }
        return selected;
    }
}
