/*
 * Handles each value from the display-items LiveData. For a non-null list, it attaches the
 * fragment's adapter to the RecyclerView and submits the list; a null value is ignored.
 */
package com.dalratra.touchscreentest.view.display;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.InfoBindingBase;

import app.display.DisplayAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AdapterUpdater extends Lambda implements Function1 {
    final DisplayFragment fragment;

    public AdapterUpdater(@NotNull DisplayFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object value) {
        List items = (List) value;

        if (items != null) {
            InfoBindingBase displayBinding = fragment.binding;
            RecyclerView infoGrid = displayBinding.recyclerView;
            DisplayAdapter adapter = fragment.adapter;
            // The grid gets its adapter here, on each update, only once a list has arrived;
            // fragment.adapter must already be assigned by then.
            infoGrid.setAdapter(adapter);

            fragment.adapter.submitList(items);
            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
