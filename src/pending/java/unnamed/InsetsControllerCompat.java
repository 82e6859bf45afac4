/*
 * Picks one controller per window from the running SDK level and forwards system bar calls to it:
 * API 35 and up uses Api35Controller, 30 to 34 Api30Controller, and older levels
 * TranslucentWindowController, which works through decor view visibility flags and window flags.
 * The outer class only delegates, so behavior is fixed by the impl chosen at construction.
 * BaseController supplies do-nothing defaults and a false light-appearance answer for any call a
 * subclass leaves alone.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerCompat {
    public final BaseController impl;

    public interface ControllerCallback {
    }

    public InsetsControllerCompat(WindowInsetsController windowInsetsController) {
        // Built straight from a platform insets controller, so no Window is set and the light-bar
        // setters skip decor view flags; every level below 35 gets Api30Controller here, and the
        // WindowInsetsController argument itself exists only from API 30.
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new Api35Controller(windowInsetsController,
                    new ViewControllerHolder(windowInsetsController));
        } else {
            this.impl = new Api30Controller(windowInsetsController,
                    new ViewControllerHolder(windowInsetsController));
        }
    }

    /**
     * For example on API 33 this builds an Api30Controller and attaches the window, while on API
     * 28 it builds TranslucentWindowController around the window.
     */
    public InsetsControllerCompat(Window window, View view) {
        BaseController baseController;
        ViewControllerHolder viewControllerHolder = new ViewControllerHolder(view);
        int i = Build.VERSION.SDK_INT;
        if (i >= 35) {
            Api30Controller api30Controller = new Api35Controller(window.getInsetsController(),
                    viewControllerHolder);
            // Setting window lets the light-bar setters also mirror their flags onto the decor
            // view.
            api30Controller.window = window;
            baseController = api30Controller;
        } else if (i >= 30) {
            Api30Controller api30Controller2 = new Api30Controller(window.getInsetsController(),
                    viewControllerHolder);
            api30Controller2.window = window;
            baseController = api30Controller2;
        } else {
            baseController = new TranslucentWindowController(window, viewControllerHolder);
        }
        this.impl = baseController;
    }

    public final void hide() {
        this.impl.hide();
    }

    public final boolean isLightAppearance() {
        return this.impl.isLightAppearance();
    }

    public final void setLightNavigationBars(boolean z) {
        this.impl.setLightNavigationBars(z);
    }

    public final void setLightStatusBars(boolean z) {
        this.impl.setLightStatusBars(z);
    }

    public final void show() {
        this.impl.show();
    }

    /**
     * Every operation does nothing by default, and isLightAppearance reports false.
     */
    public static class BaseController {
        public void hide() {
        }

        public boolean isLightAppearance() {
            return false;
        }

        public void show() {
        }

        public void setLightNavigationBars(boolean z) {
        }

        public void setLightStatusBars(boolean z) {
        }
    }

    @PlatformApi
    public static class Api30ControllerBase extends Api30Controller {
        public Api30ControllerBase(WindowInsetsController windowInsetsController,
                                   ViewControllerHolder viewControllerHolder) {
            super(windowInsetsController, viewControllerHolder);
        }
    }

    @PlatformApi
    public static class Api30Controller extends BaseController {
        /**
         * Null unless the Window constructor set it; each setter checks it before touching the
         * decor view.
         */
        public Window window;
        public final WindowInsetsController insetsController;
        public final ViewControllerHolder viewControllerHolder;

        public Api30Controller(WindowInsetsController windowInsetsController,
                               ViewControllerHolder viewControllerHolder) {
            new IntHolder<>(0);
            this.insetsController = windowInsetsController;
            this.viewControllerHolder = viewControllerHolder;
        }

        @Override
        public final void hide() {
            viewControllerHolder.impl.hide();
            this.insetsController.hide(0);
        }

        @Override
        public boolean isLightAppearance() {
            // Syncs appearance state before reading it; bit 8 of the system bars appearance is the
            // light status bar flag, so a set bit returns true.
            InsetsUtils.syncAppearance(this.insetsController);
            return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
        }

        @Override
        public final void setLightNavigationBars(boolean z) {
            // Flag 16 is the decor view's light navigation bar visibility bit; when a window is
            // known it is set or cleared alongside the platform call so both mechanisms agree.
            if (z) {
                Window window = this.window;
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
                }
                LightBarHelper.setLightNavigationBars(insetsController);
                return;
            }
            Window window2 = this.window;
            if (window2 != null) {
                View decorView2 = window2.getDecorView();
                decorView2.setSystemUiVisibility((~16) & decorView2.getSystemUiVisibility());
            }
            LightBarHelper.clearLightNavigationBars(insetsController);
        }

        @Override
        public final void setLightStatusBars(boolean z) {
            // Same pattern with flag 8192, the light status bar visibility bit.
            if (z) {
                Window window = this.window;
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                }
                LightBarHelper.setLightStatusBars(insetsController);
                return;
            }
            Window window2 = this.window;
            if (window2 != null) {
                View decorView2 = window2.getDecorView();
                decorView2.setSystemUiVisibility((~8192) & decorView2.getSystemUiVisibility());
            }
            LightBarHelper.clearLightStatusBars(insetsController);
        }

        @Override
        public final void show() {
            viewControllerHolder.impl.show();
            this.insetsController.show(0);
        }
    }

    @PlatformApi
    public static class Api35Controller extends Api30ControllerBase {
        public Api35Controller(WindowInsetsController windowInsetsController,
                               ViewControllerHolder viewControllerHolder) {
            super(windowInsetsController, viewControllerHolder);
        }

        @Override
        public final boolean isLightAppearance() {
            // Reads the appearance bit directly, without the sync step the API 30 version runs
            // first.
            return (insetsController.getSystemBarsAppearance() & 8) != 0;
        }
    }

    /**
     * Pre-API 30 base that edits decor view visibility flags through addSystemUiFlags and
     * clearSystemUiFlags.
     */
    @PlatformApi
    public static class WindowBarController extends BaseController {
        public final Window window;
        public final ViewControllerHolder viewControllerHolder;

        public WindowBarController(Window window, ViewControllerHolder viewControllerHolder) {
            this.window = window;
            this.viewControllerHolder = viewControllerHolder;
        }

        @Override
        public final void hide() {
            // Walks single bits 1 to 512 against a type mask of 8; the only bit matching is 8, so
            // each call hides through the holder's implementation.
            for (int i = 1; i <= 512; i <<= 1) {
                if ((8 & i) != 0) {
                    if (i == 1) {
                        addSystemUiFlags(4);
                    } else if (i == 2) {
                        addSystemUiFlags(2);
                    } else if (i == 8) {
                        viewControllerHolder.impl.hide();
                    }
                }
            }
        }

        @Override
        public final void show() {
            // Mirrors hide over the same mask, so the match at 8 shows through the holder's
            // implementation.
            for (int i = 1; i <= 512; i <<= 1) {
                if ((8 & i) != 0) {
                    if (i == 1) {
                        clearSystemUiFlags(4);
                        window.clearFlags(1024);
                    } else if (i == 2) {
                        clearSystemUiFlags(2);
                    } else if (i == 8) {
                        viewControllerHolder.impl.show();
                    }
                }
            }
        }

        public final void addSystemUiFlags(int i) {
            View decorView = window.getDecorView();
            // OR adds the given bits and keeps the rest; clearSystemUiFlags uses AND NOT to remove
            // only those bits.
            decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
        }

        public final void clearSystemUiFlags(int i) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility((~i) & decorView.getSystemUiVisibility());
        }
    }

    @PlatformApi
    public static class SystemUiVisibilityController extends WindowBarController {
        public SystemUiVisibilityController(Window window, ViewControllerHolder viewControllerHolder) {
            super(window, viewControllerHolder);
        }

        @Override
        public final boolean isLightAppearance() {
            // Reads the light status bar flag, 8192, straight from the decor view.
            return (window.getDecorView().getSystemUiVisibility() & 8192) != 0;
        }

        @Override
        public final void setLightStatusBars(boolean z) {
            if (z) {
                Window window = this.window;
                // Light status icons need the window to draw its own bar background, so the
                // translucent status flag is cleared and Integer.MIN_VALUE, the flag for drawing
                // system bar backgrounds, is added before setting 8192; turning it off clears only
                // 8192 and leaves the window flags as they are.
                window.clearFlags(67108864);
                window.addFlags(Integer.MIN_VALUE);
                addSystemUiFlags(8192);
                return;
            }
            clearSystemUiFlags(8192);
        }
    }

    @PlatformApi
    public static class TranslucentWindowController extends SystemUiVisibilityController {
        public TranslucentWindowController(Window window, ViewControllerHolder viewControllerHolder) {
            super(window, viewControllerHolder);
        }

        @Override
        public final void setLightNavigationBars(boolean z) {
            if (z) {
                Window window = this.window;
                // Same steps for the navigation bar: clear the translucent navigation flag, enable
                // drawing bar backgrounds and set bit 16; turning it off removes only bit 16.
                window.clearFlags(134217728);
                window.addFlags(Integer.MIN_VALUE);
                addSystemUiFlags(16);
                return;
            }
            clearSystemUiFlags(16);
        }
    }
}
