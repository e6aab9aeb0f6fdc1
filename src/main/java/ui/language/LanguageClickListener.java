package ui.language;

import android.view.View;

import com.dalratra.touchscreentest.model.data.aide.Language;

import core.UnitValue;

import functions.UnaryFunction;

import runtime.NullChecks;

/**
 * Click handler for one language row. It captures the item that was bound, not a position.
 */
public final class LanguageClickListener implements View.OnClickListener {

    public final LanguageAdapter adapter;
    public final Language language;

    public LanguageClickListener(LanguageAdapter adapter, Language language) {
        this.adapter = adapter;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = adapter;
        NullChecks.checkNotNull(languageAdapter, "this$0");

        UnaryFunction<Language, UnitValue> onItemClick = languageAdapter.onItemClick;
        // A null callback makes clicks do nothing.
        if (onItemClick != null) {
            Language languageToBind = language;
            NullChecks.checkExpressionNotNull(languageToBind, "languageToBind");
            onItemClick.invoke(languageToBind);
        }
    }

}
