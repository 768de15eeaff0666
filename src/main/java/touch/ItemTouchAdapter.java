package touch;

/** An adapter whose rows can be swiped away and dragged to another position. */
public interface ItemTouchAdapter {

    void onItemDismiss(int position, int direction);

    /** Returns true when the adapter moved the row itself. */
    boolean onItemMove(int fromPosition, int toPosition);
}
