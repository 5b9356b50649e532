// Stand-in for SlidingRootNav's menu handle (com.yarolegovich:sliding-root-nav), not the real library.
// What SlidingRootNavBuilder.inject answers: open, close and ask about the side menu.
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {

    boolean isMenuOpened();

    void closeMenu();

    void openMenu(boolean animated);
}
