package viewmodel

import app.storage.BaseViewModel

/** The view model of screens that keep no data of their own (settings, themes). */
class SampleViewModel : BaseViewModel()
