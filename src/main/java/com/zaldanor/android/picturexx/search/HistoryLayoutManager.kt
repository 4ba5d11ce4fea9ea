package com.zaldanor.android.picturexx.search

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The history keywords side by side in one row. */
class HistoryLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false)
