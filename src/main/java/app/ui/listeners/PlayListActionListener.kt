package app.ui.listeners

import app.listener.MorePlayListBottomSheetListener

typealias PlayListActionListener = MorePlayListBottomSheetListener
