package refresh;

/**
 * 上拉加载底部
 */
public interface RefreshFooter extends RefreshComponent {

    /**
     * @param noMoreData 是否没有更多数据
     */
    boolean setNoMoreData(boolean noMoreData);
}
