package refresh;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 刷新底层
 */
public interface RefreshComponent {
    /**
     * @return 返回这个组件的视图
     */
    View getView();

    /**
     * @return 返回这个组件的样式
     */
    SpinnerStyle getSpinnerStyle();

    /**
     * 设置主题颜色
     *
     * @param colors 颜色
     */
    void setPrimaryColors(int... colors);

    /**
     * @param kernel      中枢
     * @param height      高度
     * @param extendHeight 高度
     */
    void onInitialized(RefreshKernel2 kernel, int height, int extendHeight);

    /**
     * @param isDragging    是否正在拖动
     * @param percent       拖动百分比
     * @param offset        偏移量
     * @param height        高度
     * @param extendHeight 拖动高度
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight);

    /**
     * @param refreshLayout 刷新布局
     * @param height        HeaderHeight 或 FooterHeight
     * @param extendHeight DragHeight 或 FooterDragHeight
     */
    void onReleased(SmartRefreshLayout refreshLayout, int height, int extendHeight);

    /**
     * Spinner开始动画
     *
     * @param kernel      中枢
     * @param height      HeaderHeight 或 FooterHeight
     * @param extendHeight 等价于 DragHeight 或 FooterDragHeight
     */
    void onStartAnimator(RefreshKernel kernel, int height, int extendHeight);

    /**
     * @param layout    刷新布局
     * @param success 数据是否成功刷新或加载
     */
    int onFinish(RefreshKernel layout, boolean success);

    /**
     * 水平拖动时候调用
     * @param offsetX  偏移量
     * @param percentX 坐标
     */
    void onHorizontalDrag(int offsetX, float percentX, int extendHeight);

    /**
     * @return 是否支持水平拖动
     */
    boolean isSupportHorizontalDrag();

    /**
     * @param oldState 旧状态
     * @param newState 新状态
     */
    void onStateChanged(SmartRefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
