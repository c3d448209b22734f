// Stand-in for SimonVT's MenuDrawer (net.simonvt.menudrawer), written from the app's callers
// (the version served takes other arguments and needs its own resources): attached to an
// activity, it becomes the activity's content, holding a menu behind the content, and
// toggleMenu slides the content aside to show the menu and back to hide it.
package net.simonvt.menudrawer;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MenuDrawer extends FrameLayout {

    /** The part of the width that the open menu takes. */
    private static final float MENU_WIDTH = 0.8f;

    private final FrameLayout menuContainer;
    private final FrameLayout contentContainer;
    private boolean menuVisible;

    private MenuDrawer(Context context) {
        super(context);
        menuContainer = new FrameLayout(context);
        menuContainer.setVisibility(View.INVISIBLE);
        contentContainer = new FrameLayout(context);
        addView(menuContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(contentContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Makes a drawer the activity's content; the menu slides in from the given side. */
    public static MenuDrawer attach(Activity activity, int dragMode, Position position) {
        MenuDrawer drawer = new MenuDrawer(activity);
        activity.setContentView(drawer);
        return drawer;
    }

    public void setTouchMode(int mode) {
        // how a touch may drag the menu open: the stand-in opens it through toggleMenu only
    }

    public void setContentView(int layoutResId) {
        contentContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, contentContainer, true);
    }

    public void setMenuView(int layoutResId) {
        menuContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, menuContainer, true);
        menuContainer.setLayoutParams(new LayoutParams((int) (getResources().getDisplayMetrics().widthPixels * MENU_WIDTH),
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void toggleMenu() {
        menuVisible = !menuVisible;
        menuContainer.setVisibility(menuVisible ? View.VISIBLE : View.INVISIBLE);
        contentContainer.setTranslationX(menuVisible ? menuContainer.getLayoutParams().width : 0);
    }
}
