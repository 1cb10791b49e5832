package extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list: a LinearLayoutManager on the view's context. */
fun RecyclerView.setupLinearLayout() {
    layoutManager = LinearLayoutManager(context)
}
