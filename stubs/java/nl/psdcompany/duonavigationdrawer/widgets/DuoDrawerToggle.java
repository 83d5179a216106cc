// Stand-in for the duo navigation drawer library's DuoDrawerToggle: the toolbar's menu/arrow button for the drawer.
package nl.psdcompany.duonavigationdrawer.widgets;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public class DuoDrawerToggle implements DuoDrawerLayout.DrawerListener {
    private final DuoDrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final DrawerArrowDrawable arrow;
    private final int openDescription;
    private final int closeDescription;

    public DuoDrawerToggle(Activity activity, DuoDrawerLayout drawerLayout, Toolbar toolbar,
                           int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDescription = openDrawerContentDescRes;
        this.closeDescription = closeDrawerContentDescRes;
        arrow = new DrawerArrowDrawable(toolbar.getContext());
        toolbar.setNavigationIcon(arrow);
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen()) {
                drawerLayout.closeDrawer();
            } else {
                drawerLayout.openDrawer();
            }
        });
    }

    public void syncState() {
        boolean open = drawerLayout.isDrawerOpen();
        arrow.setProgress(open ? 1f : 0f);
        toolbar.setNavigationContentDescription(open ? closeDescription : openDescription);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        arrow.setProgress(slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        syncState();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        syncState();
    }
}
