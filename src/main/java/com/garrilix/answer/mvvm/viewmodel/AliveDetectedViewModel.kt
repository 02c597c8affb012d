/*
 * Declares a view model that adds nothing beyond BaseViewModel.
 */
package com.garrilix.answer.mvvm.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AliveDetectedViewModel : BaseViewModel()
