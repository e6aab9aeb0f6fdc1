/*
 * Touch test screen: fills a GridLayout with blank cells sized from the display, then paints green
 * each cell a touch lands on. Cells are built only on a view creation that finds the kept grid
 * empty; columns and rows are stored then and used by markCell to turn a touch coordinate into a
 * child index. Every down, pointer-down and move event on the grid, with its batched history,
 * marks cells.
 */
package com.dalratra.touchscreentest.view.touch;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.AbstractGridBinding;

import base.BaseViewModel;
import base.HiltScreenFragment;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.viewmodel.touch.TouchViewModel;

/**
 * Screen covered by a grid of cells; each cell a finger goes down on or moves over is marked.
 */
public final class TouchFragment extends HiltScreenFragment implements View.OnTouchListener {

    public static final int CELL_SIZE_DP = 40;

    public AbstractGridBinding binding;
    /**
     * Grid counts fixed when the cells are built; markCell scales touch coordinates by them.
     */
    public int columns;
    public int rows;

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (binding == null) {
            binding = (AbstractGridBinding) DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_touch,
                    container,
                    false
            );
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayout grid = binding.gridLayout;
        // The kept binding keeps its cells, and their marks, when the view is re-created.
        if (grid.getChildCount() == 0) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            float cellSize = CELL_SIZE_DP * metrics.density;
            // Counts come from the whole display, not the grid: 1080 px wide at density 3.0 gives
            // 120 px cells and 9 columns.
            columns = Math.round(metrics.widthPixels / cellSize);
            // Rows round the same way: 2340 px tall gives 19.5, rounded to 20.
            rows = Math.round(metrics.heightPixels / cellSize);
            grid.setColumnCount(columns);
            grid.setRowCount(rows);
            // Weighted rows and columns of size 0 share the grid evenly, so the cells cover it.
            for (int i = 0; i < columns * rows; i++) {
                // Child i sits in row i / columns and column i % columns, so children go in row by
                // row; markCell relies on that order.
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                        GridLayout.spec(i / columns, 1f), GridLayout.spec(i % columns, 1f));
                params.width = 0;
                params.height = 0;
                grid.addView(new View(requireContext()), params);
            }
        }
        // Set on every view creation, whether or not the cells were just built.
        grid.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Up, pointer-up and cancel events mark nothing.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN
                || action == MotionEvent.ACTION_MOVE) {
            // Every pointer in the event is handled, so several fingers mark cells at once.
            for (int pointerIndex = 0; pointerIndex < event.getPointerCount(); pointerIndex++) {
                // Points batched into one move event are marked as well.
                for (int historyPos = 0; historyPos < event.getHistorySize(); historyPos++) {
                    markCell(view, event.getHistoricalX(pointerIndex, historyPos), event.getHistoricalY(pointerIndex, historyPos));
                }
                markCell(view, event.getX(pointerIndex), event.getY(pointerIndex));
            }
        }
        // Returning true consumes ACTION_DOWN, which keeps the rest of the gesture coming to this
        // listener.
        return true;
    }

    private void markCell(View grid, float x, float y) {
        // A finger dragged past the grid's edge keeps sending moves; those hit no cell.
        if (x < 0 || y < 0 || x >= grid.getWidth() || y >= grid.getHeight()) {
            return;
        }
        // Rows and columns are scaled separately, and the bounds check keeps both below their
        // counts. Grid 1080x2340 with 9 columns and 20 rows, touch at (500, 1200): row 24000/2340
        // = 10, column 4500/1080 = 4, index 10*9+4 = 94.
        int index = (int) (y * rows / grid.getHeight()) * columns + (int) (x * columns / grid.getWidth());
        // Marking only adds colour; nothing in this fragment clears a cell.
        binding.gridLayout.getChildAt(index)
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green_65C078));
    }

    @Override
    @NonNull
    public final BaseViewModel getViewModel() {
        // The provider hands back the same instance for this fragment on every call.
        return new ViewModelProvider(this).get(TouchViewModel.class);
    }
}
