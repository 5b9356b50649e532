// Stand-in for SlidingRootNav's drag callback (com.yarolegovich:sliding-root-nav), not the real library.
// Told how far the menu is open: 0 closed, 1 open.
package com.yarolegovich.slidingrootnav.callback;

public interface DragListener {

    void onDrag(float progress);
}
