/*
 * Turns each ViewState emitted by the view model into changes on the main screen's promoted app
 * card. Loading toggles the card's progress bar. Success fills in the name, description and icon,
 * hides the spinner, makes the card clickable and shows the install group. Error hides the root
 * view of the binding given at construction. Any other state object matches no branch and just
 * returns Unit.
 */
package com.dalratra.touchscreentest.view.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.model.data.aide.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dalratra.touchscreentest.viewmodel.main.ViewState;

import app.binding.ContentBinding;
import app.binding.DividerBinding;

/**
 * Renders ViewState updates into the promoted app card (layoutDivider). A Loading state with null
 * loading and a Success state with null data both leave the views unchanged.
 */
public final class StateObserverFunction extends Lambda implements Function1 {

    /**
     * Captured in onViewCreated and used only by the Error branch; the other branches re-read
     * fragment.binding, which holds the same object unless it is reassigned.
     */
    public final ContentBinding binding;
    public final MainFragment fragment;

    @Override
    public final Object invoke(Object value) {
        // A value that is not a ViewState throws ClassCastException here; a null value passes the
        // cast, matches no branch and changes nothing.
        ViewState state = (ViewState) value;
        App app;

        if (state instanceof ViewState.Loading) {
            Boolean loading = state.loading;
            if (loading == null) {
                return Unit.INSTANCE;
            } else {
                ContentBinding fragmentBinding = fragment.binding;
                if (fragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DividerBinding dividerBinding = fragmentBinding.layoutDivider;
                // loading is unboxed here. True shows the progress bar, and false removes it with
                // GONE so it takes no space.
                if (loading == true) {
                    dividerBinding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    dividerBinding.progressBar.setVisibility(View.GONE);
                }
            }

        } else if (state instanceof ViewState.Success) {
            app = (App) state.data;
            if (app == null) {
                return Unit.INSTANCE;
            } else {
                ContentBinding fragmentBinding = fragment.binding;
                if (fragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DividerBinding dividerBinding = fragmentBinding.layoutDivider;
                dividerBinding.nameText.setText(app.getName());
                dividerBinding.shortDescText.setText(app.getShortDesc());
                Context context = fragment.requireContext();
                String icon = app.getIcon();
                // Decode the Base64 icon, falling back to a placeholder image
                Bitmap bitmap;
                try {
                    // Any failure falls back to the placeholder. Base64.decode throws
                    // IllegalArgumentException on bad input, and a null icon throws as well.
                    // decodeByteArray returns null for undecodable bytes, which the null check
                    // turns into an exception caught below.
                    byte[] imageBytes = Base64.decode(icon, Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "{\n            val imageB\u2026mageBytes.size)\n        }");
                } catch (Exception e) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_unknown);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "{\n            BitmapFact\u2026ble.ic_unknown)\n        }");
                }
                dividerBinding.iconView.setImageBitmap(bitmap);
                // The spinner is hidden once data is shown, even if no Loading state with false
                // arrives.
                dividerBinding.progressBar.setVisibility(View.GONE);

                // Click listener for the app card
                dividerBinding.getRoot().setOnClickListener(new AppClickListener(fragment, app));

                // Shown only after the card has its data and click listener.
                dividerBinding.installGroup.setVisibility(View.VISIBLE);
            }
        } else if (state instanceof ViewState.Error) {
            binding.getRoot().setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }

    public StateObserverFunction(ContentBinding binding, MainFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }
}
