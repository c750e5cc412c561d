// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.RecyclerView), only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** Lays out one view per adapter item (no recycling): a column, or rows of spanCount for a grid. */
public class RecyclerView extends LinearLayout {

    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView attached;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Rebuilds the attached list. */
        public final void notifyDataSetChanged() {
            // Rebuilds at once and calls onCreateViewHolder again for every item; AndroidX waits
            // for the next layout pass and reuses existing holders.
            if (attached != null) attached.rebuild();
        }
    }

    public static class State {
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    private LayoutManager layoutManager;
    private Adapter adapter;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    /**
     * Ignored here; in AndroidX the flag only lets the list skip some relayouts, so dropping it
     * changes no content.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.attached = null;
        this.adapter = adapter;
        if (adapter != null) adapter.attached = this;
        rebuild();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        rebuild();
    }

    public int getChildAdapterPosition(View child) {
        for (ViewHolder h : holders) {
            if (h.itemView == child) return h.position;
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        holders.clear();
        if (adapter == null) return;
        int span = layoutManager instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) layoutManager).spanCount) : 1;
        int count = adapter.getItemCount();
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            holders.add(holder);
            adapter.onBindViewHolder(holder, i);
            View v = holder.itemView;
            ViewGroup.LayoutParams given = v.getLayoutParams();
            LayoutParams lp = given instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) given)
                    : given != null ? new LayoutParams(given) : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            if (span > 1) {
                lp.width = 0;
                lp.weight = 1f;
            }
            Rect offsets = new Rect();
            for (ItemDecoration d : decorations) {
                Rect r = new Rect();
                d.getItemOffsets(r, v, this, new State());
                offsets.left += r.left;
                offsets.top += r.top;
                offsets.right += r.right;
                offsets.bottom += r.bottom;
            }
            // Decoration offsets are folded into the item's margins; AndroidX keeps them apart
            // from the layout params and also calls the decorations' drawing hooks, which this
            // stub lacks.
            lp.setMargins(lp.leftMargin + offsets.left, lp.topMargin + offsets.top, lp.rightMargin + offsets.right, lp.bottomMargin + offsets.bottom);
            if (span == 1) {
                addView(v, lp);
                continue;
            }
            if (i % span == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(v, lp);
        }
        // Keep the last grid row's items the same width as the others.
        if (row != null) {
            while (row.getChildCount() < span) row.addView(new View(getContext()), new LayoutParams(0, 0, 1f));
        }
    }
}
