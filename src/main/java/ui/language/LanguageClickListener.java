/*
 * Forwards a tap on a language row to the adapter's onItemClick callback, passing the language
 * that row was bound to. Nothing happens when the adapter has no callback.
 */
package ui.language;

import android.view.View;

import com.dalratra.touchscreentest.model.data.aide.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
        // Kotlin-style null check on the adapter; it throws if the adapter is null.
        Intrinsics.checkNotNullParameter(languageAdapter, "this$0");

        Function1<Language, Unit> onItemClick = languageAdapter.onItemClick;
        if (onItemClick != null) {
            Language languageToBind = language;
            Intrinsics.checkNotNullExpressionValue(languageToBind, "languageToBind");
            onItemClick.invoke(languageToBind);
        }
    }

}
