/*
 * Minimal controller interface that exposes only the ViewGroup of its layout.
 */
package refresh;

import android.view.ViewGroup;

/**
 * 刷新控制器
 */
public interface RefreshKernel {

    ViewGroup getLayout();

}
