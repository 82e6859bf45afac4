package unnamed;

class ItemActionListener implements ItemSource {
    @Override
    public final void onItemClicked(androidx.leanback.widget.ci.a itemViewHolder, Object item,
            androidx.leanback.widget.cp.b rowViewHolder, Object value) {
        Wrapper wrapper = (Wrapper) value;
        if (item instanceof ActionItem) {
            throw null;
        }
    }
}
