/*
 * Builds its screen in code: a RecyclerView of plain TextView rows whose adapter reads the items
 * field. It then fetches the chosen dictionary in the activity's lifecycle scope, fills items and
 * refreshes the adapter. Rows appear only after a successful answer. On a failure only a toast
 * shows and no result is set, so the caller gets RESULT_CANCELED when the user leaves.
 */
package app.base

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.CredType
import app.util3.isSuccess
import app.util3.showToast
import info.cd120.two.base.api.model.card.DicBean
import info.cd120.two.base.api.model.card.QueryDicReq
import info.cd120.two.base.api.service.CommonApiService
import kotlinx.coroutines.launch

/**
 * Picks one dictionary entry for the personal-info rows (IdentityInfoActivity): type_key 0 the
 * occupations (dictionary ZY), 1 the relations (HZGX). The entry chosen before
 * (last_select_key) is marked; a tap returns the entry as "data" (a CredType) with RESULT_OK.
 */
class ItemPickerActivity : AppCompatActivity() {

    /**
     * Filled once, by the dictionary request below; the adapter reads it for both the count and
     * the rows.
     */
    private val items = ArrayList<DicBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when nothing was picked before; each row compares its value with this entry's code.
        val last = intent.getParcelableExtra<CredType>("last_select_key")
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                    textSize = 16f
                    setPadding(48, 36, 48, 36)
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }) {}

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                (holder.itemView as TextView).text = item.label
                holder.itemView.isSelected = item.value == last?.code
                holder.itemView.setOnClickListener {
                    // Returns the entry's value as code and its label as name, the same code that
                    // marks the earlier choice when the picker opens again.
                    val picked = CredType().apply {
                        code = item.value
                        name = item.label
                    }
                    setResult(RESULT_OK, Intent().putExtra("data", picked))
                    finish()
                }
            }
        }
        setContentView(list)
        // A missing type_key defaults to 0, the occupations; any non-zero value, not only 1, loads
        // HZGX.
        val dictCode = if (intent.getIntExtra("type_key", 0) == 0) "ZY" else "HZGX"
        lifecycleScope.launch {
            try {
                val res = CommonApiService.getService().getDictionary(QueryDicReq(false, dictCode, null, null))
                if (res.isSuccess()) {
                    // A successful answer with null data adds nothing and leaves the list empty.
                    items.addAll(res.data ?: emptyList())
                    list.adapter?.notifyDataSetChanged()
                } else {
                    // The error is shown but the activity stays open with an empty list.
                    showToast(res.msg ?: "未知错误")
                }
            } catch (e: Exception) {
                showToast(e.message ?: e.toString())
            }
        }
    }
}
