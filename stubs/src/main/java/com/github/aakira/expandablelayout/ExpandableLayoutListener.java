// Stand-in for ExpandableLayoutListener of ExpandableLayout (com.github.aakira:expandable-layout),
// which Maven Central does not serve. Own code written from this app's callers.
package com.github.aakira.expandablelayout;

/**
 * Told by {@link ExpandableLinearLayout} as it opens or closes. Order when opening: onPreOpen,
 * onAnimationStart, onAnimationEnd, onOpened; when closing: onPreClose, onAnimationStart,
 * onAnimationEnd, onClosed.
 */
public interface ExpandableLayoutListener {
    void onAnimationStart();

    void onAnimationEnd();

    void onPreOpen();

    void onPreClose();

    void onOpened();

    void onClosed();
}
