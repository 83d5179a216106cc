// Stand-in for the duo navigation drawer library's DuoDrawerLayout: a drawer whose content slides aside over its menu.
package nl.psdcompany.duonavigationdrawer.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Its first child is the menu and its second the content, which lies over the menu. Opening slides the content
 * right and shrinks it, showing the menu; a touch on the content while open closes the drawer.
 */
public class DuoDrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private static final float CONTENT_SHIFT = 0.7f;
    private static final float CONTENT_SHRINK = 0.3f;

    private final Rect hitRect = new Rect();
    private DrawerListener drawerListener;
    private ValueAnimator animator;
    private float offset;
    private boolean open;

    public DuoDrawerLayout(Context context) {
        super(context);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerListener(DrawerListener listener) {
        drawerListener = listener;
    }

    public boolean isDrawerOpen() {
        return open;
    }

    public void openDrawer() {
        slideTo(true);
    }

    public void closeDrawer() {
        slideTo(false);
    }

    public void closeDrawer(int gravity) {
        closeDrawer();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        apply(0f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        apply(offset);
    }

    /**
     * Unlike the library, the drawer cannot be dragged open or shut; it moves only through
     * openDrawer, closeDrawer or a tap on the open content.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = getChildAt(1);
        if (open && content != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            content.getHitRect(hitRect);
            if (hitRect.contains((int) event.getX(), (int) event.getY())) {
                closeDrawer();
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return open || super.onTouchEvent(event);
    }

    private void slideTo(boolean toOpen) {
        if (open == toOpen) {
            return;
        }
        open = toOpen;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, toOpen ? 1f : 0f);
        animator.setDuration(250);
        animator.addUpdateListener(a -> {
            apply((float) a.getAnimatedValue());
            if (a.getAnimatedFraction() >= 1f && drawerListener != null) {
                if (toOpen) {
                    drawerListener.onDrawerOpened(getChildAt(0));
                } else {
                    drawerListener.onDrawerClosed(getChildAt(0));
                }
            }
        });
        animator.start();
    }

    private void apply(float value) {
        offset = value;
        View menu = getChildAt(0);
        View content = getChildAt(1);
        if (menu != null) {
            menu.setVisibility(value > 0f ? VISIBLE : INVISIBLE);
            menu.setAlpha(value);
        }
        if (content != null) {
            float scale = 1f - CONTENT_SHRINK * value;
            content.setPivotX(0f);
            content.setPivotY(content.getHeight() / 2f);
            content.setScaleX(scale);
            content.setScaleY(scale);
            content.setTranslationX(getWidth() * CONTENT_SHIFT * value);
        }
        if (drawerListener != null) {
            drawerListener.onDrawerSlide(menu, value);
        }
    }
}
