package items

import beltelio.WebItem

/** An identity list row that just shows the layout [layout]; 0 is an empty spacer row. */
class WebLayoutItem(layout: Int) : WebItem(layout)
