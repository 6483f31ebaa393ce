/*
 * Hosts a three-tab pager of child fragments above an optional horizontal history list. onReady
 * fills the pager adapter's fragment and title lists in matching order, attaches the tabs, wires
 * the toolbar buttons and registers a page listener. updateToolbarForFragment picks the toolbar
 * icons for whichever fragment is at the current pager index. onLoadData either observes the video
 * DAO list into the recent list or hides the history section. Activity results are passed on to a
 * child fragment chosen by the current page index.
 */
package com.velsarix.ui.fragment

import listeners.FavouriteRefreshListener
import app.utils.ViewUtils
import app.databinding.HistoryBaseBinding
import app.fragment.listeners.MainActionCallback
import app.fragment.listeners.MainFragmentLambda
import app.listener.FunctionObserver
import app.storage.BaseViewModel
import app.ui.adapter.RecentListAdapter
import app.ui.adapter.MainPagerAdapter
import app.ui.callbacks.ViewClickLambda
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseFragment
import paging.PageChangeListener

@SuppressLint("UseRequireInsteadOfGet")
class MainFragment : BaseFragment() {

  private val viewBindingDelegate =
    ViewUtils.viewBinding(this) { layoutInflater: LayoutInflater -> HistoryBaseBinding.inflate(layoutInflater) }

  /**
   * Built on first use in onReady; its fragments and titles lists must stay index-aligned, since
   * tab positions index both.
   */
  val pagerAdapter by lazy { MainPagerAdapter(this) }

  private val mainViewModel: Lazy<BaseViewModel> = viewModels<BaseViewModel>()

  val homeViewModel: Lazy<DatabaseViewModel> = viewModels<DatabaseViewModel>()

  override val viewBinding: HistoryBaseBinding get() = viewBindingDelegate.getValue(this, ::viewBinding)

  override val viewModel: BaseViewModel get() = mainViewModel.value

  var items: MutableList<Video> = ArrayList()

  override fun onLoadData() {
    // Callback given the fragment, the binding and the code 4; it handles each list emitted by the
    // DAO observer below.
    val cb = ViewClickLambda(this@MainFragment, viewBinding, 4)
    // When showHistory is off, the whole history layout is hidden and the DAO is never observed.
    if (this.userPreferences.showHistory) {
      viewBinding.recentRecyclerView.layoutManager =
        LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
      viewBinding.recentRecyclerView.adapter = this.videoAdapter.value
      // Observed with this fragment as lifecycle owner, so updates arrive only while it is active.
      homeViewModel.value.repository.videoDao
        .getList().observe(this, FunctionObserver(cb))
    } else {
      ViewUtils.setVisible(viewBinding.historyLayout, false)
    }
  }

  override fun onReady() {
    this.viewBinding.run {
      // Each fragment and title are added as a pair, giving tab order Folders 0, Favourite 1,
      // Playlists 2.
      pagerAdapter.fragments.add(FolderFragment())
      pagerAdapter.titles.add("Folders")
      pagerAdapter.fragments.add(FavouriteFragment())
      pagerAdapter.titles.add("Favourite")
      pagerAdapter.fragments.add(PlaylistFragment())
      pagerAdapter.titles.add("Playlists")
      // Keeps one neighbouring page alive on each side of the current one.
      viewPager.setOffscreenPageLimit(1)
      viewPager.setAdapter(pagerAdapter)
      val refreshListener = FavouriteRefreshListener(this@MainFragment, 3)
      // Must follow setAdapter, since attaching reads the pager's adapter; autoRefresh is off and
      // smoothScroll is on.
      TabLayoutMediator(
        animatedTabLayout,
        viewPager,
        false,
        true,
        refreshListener,
      ).attach()
      // Called once here so the toolbar matches the starting page before any page change fires.
      updateToolbarForFragment()
      ViewUtils.setOnClick(deleteRecent, MainActionCallback(this@MainFragment, 0))
      ViewUtils.setOnClick(imageSort, MainActionCallback(this@MainFragment, 1))
      ViewUtils.setOnClick(imageLayout, MainActionCallback(this@MainFragment, 2))
      ViewUtils.setOnClick(imageAdd, MainActionCallback(this@MainFragment, 3))
      viewPager.registerOnPageChangeCallback(PageChangeListener(this@MainFragment))
    }
  }

  // Shows the toolbar actions that belong to the currently selected tab.
  @SuppressLint("UseRequireInsteadOfGet")
  fun updateToolbarForFragment() {
    viewBinding.run {
      // Relies on pagerAdapter.fragments sharing the pager's indexing; a fragment of none of the
      // three types leaves visibility unchanged.
      val fragment = pagerAdapter.fragments.get(viewPager.getCurrentItem())
      if (fragment is FolderFragment) {
        ViewUtils.setVisible(imageSort, true)
        ViewUtils.setVisible(imageAdd, false)
        ViewUtils.setVisible(imageLayout, true)
        // The list icon is shown while grid view is on, the grid icon otherwise.
        if (userPreferences.folderGridView) {
          imageLayout.setImageResource(R.drawable.ic_view_list_black_24dp)
        } else {
          imageLayout.setImageResource(R.drawable.ic_grid_view_black_24dp)
        }
      } else if (fragment is FavouriteFragment) {
        ViewUtils.setVisible(imageSort, true)
        ViewUtils.setVisible(imageAdd, false)
        ViewUtils.setVisible(imageLayout, true)
        if (userPreferences.videoGridView) {
          imageLayout.setImageResource(R.drawable.ic_view_list_black_24dp)
        } else {
          imageLayout.setImageResource(R.drawable.ic_grid_view_black_24dp)
        }
      } else if (fragment is PlaylistFragment) {
        // The playlist tab shows only the add button.
        ViewUtils.setVisible(imageSort, false)
        ViewUtils.setVisible(imageLayout, false)
        ViewUtils.setVisible(imageAdd, true)
      }
    }
  }

  override fun onBindViewModel() {
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The index of the current page picks the child from childFragmentManager's list.
    val fragment =
      childFragmentManager.fragments.get(this.viewBinding.viewPager.currentItem)
    if (fragment != null) {
      fragment.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * Lazy so the context is read only on first use.
   */
  val videoAdapter: Lazy<RecentListAdapter> = lazy {
    // Built by MainFragmentLambda with code 1 and cast; first read in onLoadData, only when
    // history is shown.
    MainFragmentLambda(this, 1).invoke() as RecentListAdapter
  }

  @Keep
  companion object {
    @JvmStatic
    fun newInstance(): MainFragment {
      val fragment = MainFragment()
      // An empty Bundle is attached so arguments is non-null from the start.
      val args = Bundle()
      fragment.arguments = args
      return fragment
    }
  }
}
