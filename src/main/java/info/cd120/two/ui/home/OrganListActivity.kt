/*
 * Lists selectable hospitals with image, logo, name, address and, when a device location is known,
 * the distance to each one. The list comes from a lazily built value and is bound once in
 * initView. If location permission is missing, a center dialog asks for it. When permission is
 * already granted, onStart asks LocationHelper for a fix through OrganLocationListener. Distances
 * depend on the adapter's lastLocation, which starts null, so distance rows stay hidden until it
 * is set.
 */
package info.cd120.two.ui.home

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.widget.ImageView
import app.callback.ArgumentProvider
import app.callback.ClickHandler
import app.callback.ExtrasSupplier
import app.callback.ScreenProviderLambda
import app.callback.SwitchSupplier
import app.base.BaseActivity
import app.util3.LocationHelper
import app.functions.LazyValueFactory
import app.map.CoordinateUtils
import app.support.DialogClickAction
import info.cd120.utils.DensityUtils
import coil.loadAny
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.PermissionUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.R
import info.cd120.two.base.api.model.common.FuncOrganBean
import info.cd120.two.base.dialog.CommonCenterPop
import info.cd120.two.databinding.ActivityOrganListBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 医院列表
 */
class OrganListActivity : BaseActivity<ActivityOrganListBinding>() {

    val adapter by lazy { OrganAdapter() }

    /**
     * Can be null, and initView then binds an empty list.
     */
    val organList: ArrayList<FuncOrganBean>? by lazy { LazyValueFactory(17, this).invoke() as ArrayList<FuncOrganBean>? }

    val locationListener by lazy(SwitchSupplier(19, this))

    val permissionRequester by lazy(ArgumentProvider(23, this))

    val locationResult by lazy(ScreenProviderLambda(21, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("选择医院")
        initView()
    }

    /**
     * Asks for a fix on every start, but only when both location permissions are granted, so
     * nothing is requested before the user agrees.
     */
    override fun onStart() {
        super.onStart()
        if (PermissionUtils.isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            LocationHelper.requestLocation(OrganLocationListener(this))
        }
    }

    private fun initView() {
        adapter.setList(organList ?: emptyList())
        binding.recyclerView.adapter = adapter

        //获取经纬度
        if (!PermissionUtils.isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            CommonCenterPop.show(
                self,
                "为了获取医院与您的距离，示例医院需要您的位置信息，请确认是否同意？",
                DialogClickAction(3, this)
            )
        }
    }


    /**
     * Declared inner so its click handlers can pass the enclosing activity.
     */
    inner class OrganAdapter : BaseQuickAdapter<FuncOrganBean, BaseViewHolder>(R.layout.info_cd120_two_item_organ, null) {

        val cornerRadius = DensityUtils.dp2px(12)
        /**
         * Device location used for distances; while null, every row hides its distance.
         */
        var lastLocation: Location? = null

        override fun convert(holder: BaseViewHolder, item: FuncOrganBean) {
            var url = item.image
            // Hides the large image when there is no URL and loads it with a 12 dp radius on all
            // four corners otherwise.
            holder.setGone(R.id.iv_image, url.isNullOrEmpty())
            if (!url.isNullOrEmpty()) {
                val imglogo: ImageView = holder.getView(R.id.iv_image)
                val radius = cornerRadius.toFloat()
                imglogo.loadAny(url) {
                    transformations(
                        RoundedCornersTransformation(
                            topLeft = radius,
                            topRight = radius,
                            bottomLeft = radius,
                            bottomRight = radius
                        )
                    )
                }
            }
            val icon: ImageView = holder.getView(R.id.icon)
            url = item.logo
            icon.loadAny(url) {
                transformations(CircleCropTransformation())
            }

            // Missing or unparseable coordinates become 0.0, and 0.0 in either coordinate counts
            // as unknown.
            val longitude = item.longitude?.toDoubleOrNull() ?: 0.0

            val latitude = item.latitude?.toDoubleOrNull() ?: 0.0
            val isCanLoad = lastLocation != null && longitude != 0.0 && latitude != 0.0
            // Status 2 appends a suffix to the name. The distance view is shown or hidden on every
            // bind, because recycled holders would otherwise keep a previous row's state.
            holder.setText(
                R.id.tv_name, item.organName.toString() + if (item.status == 2) "(敬请期待)"
                else ""
            ).setText(R.id.tv_address, item.address).setGone(R.id.tv_distance, !isCanLoad)

            //点击事件
            holder.itemView.setOnClickListener(ClickHandler(item, 6, this@OrganListActivity))
            if (isCanLoad) {
                val gcj = CoordinateUtils.toGcj02(longitude, latitude)
                val gcjLng = gcj[0]
                val gcjLat = gcj[1]
                // 境外坐标不纠偏；境内按 GCJ-02 偏移算法反算为 WGS-84，与系统定位一致
                val wgs = if (CoordinateUtils.outOfChina(gcjLng, gcjLat)) {
                    doubleArrayOf(gcjLng, gcjLat)
                } else {
                    // Computes offsets from the shifted coordinates, then approximates the inverse
                    // by subtracting them: 2 × gcj − (gcj + delta) leaves gcj − delta.
                    val offsetX = gcjLng - 105.0
                    val offsetY = gcjLat - 35.0
                    val dLat = CoordinateUtils.transformLat(offsetX, offsetY)
                    val dLng = CoordinateUtils.transformLng(offsetX, offsetY)
                    val radLat = gcjLat / 180.0 * Math.PI
                    val sin = Math.sin(radLat)
                    val magic = 1.0 - 0.006693421622965943 * sin * sin
                    val sqrtMagic = Math.sqrt(magic)
                    doubleArrayOf(
                        gcjLng * 2.0
                                - (dLng * 180.0 / (Math.cos(radLat) * (6.378245E06 / sqrtMagic) * Math.PI) + gcjLng),
                        gcjLat * 2.0
                                - (dLat * 180.0 / (6.335552717000426E06 / (magic * sqrtMagic) * Math.PI) + gcjLat)
                    )
                }
                val res = FloatArray(1)
                // Android's distanceBetween takes latitude before longitude, so wgs[1] (latitude)
                // comes before wgs[0] and the metres land in res[0].
                Location.distanceBetween(
                    lastLocation!!.latitude,
                    lastLocation!!.longitude,
                    wgs[1], wgs[0], res
                )
                val result = res[0]
                // Above 1000 m it shows kilometres to one decimal (1534 m gives "1.5km");
                // otherwise whole metres, truncated (820.7 gives "820m").
                val text = "距您" + if (result > 1000) {
                    String.format("%.1fkm", result * 1f / 1000)
                } else {
                    "${result.toInt()}m"
                }
                holder.setText(
                    R.id.tv_distance,
                    text
                )
            }
        }

    }

    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_MARGIN = 0
        const val REQUEST_CODE = 0

        const val DEFAULT_OFFSET = 0
    }

}
