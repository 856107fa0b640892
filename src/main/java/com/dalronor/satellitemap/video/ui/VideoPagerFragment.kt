/*
 * Hosts a ViewPager2 whose pages are PageViewHolders, with one PlayerView shared among them. The
 * view model comes from the given factory or from a new MainModule. ViewState updates (player,
 * video list, current page, showPlayer) are rendered onto the pager, and page settles and taps are
 * sent back to the view model. The player is started and stopped with the fragment's onStart and
 * onStop. States and effects are collected only while the view is started. The binding fields are
 * null outside the view's lifetime, so every render path checks them first.
 */
package com.dalronor.satellitemap.video.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.PageItemBinding
import app.binding.PlayerViewBinding
import app.binding.VideoPagerFragmentBinding
import app.effects.Effect
import app.effects.PlayerEffect
import app.effects.PlayerErrorEffect
import app.model.Data
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.video.di.MainModule
import com.dalronor.satellitemap.video.vm.VideoPagerViewModel
import com.dalronor.satellitemap.video.vm.ViewState
import kotlinx.coroutines.launch

/**
 * The street videos as a vertical pager: one page per video, one player that moves to the page
 * the pager settles on. Built by MainModule's fragment factory; a fragment the system restores
 * (after a rotation) is built without arguments and takes MainModule's view-model factory itself.
 */
class VideoPagerFragment(private val viewModelFactory: ViewModelProvider.Factory? = null) : Fragment() {
    private var binding: VideoPagerFragmentBinding? = null
    private var playerViewBinding: PlayerViewBinding? = null
    private lateinit var viewModel: VideoPagerViewModel
    private val adapter = PagerAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ViewModelProvider returns the view model that survived a rotation if there is one, so
        // the factory only builds it the first time.
        viewModel = ViewModelProvider(this, viewModelFactory ?: MainModule(requireContext()).viewModelFactory)
            .get(VideoPagerViewModel::class.java)
        val binding = VideoPagerFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        // Inflated with the pager as parent for its layout params but not attached. attach places
        // it in the current page.
        playerViewBinding = PlayerViewBinding.inflate(inflater, binding.viewPager, false).apply {
            playerView.useController = false
        }
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Only a settled pager reports its page, so the video does not switch while the
                // user is still swiping.
                if (state == ViewPager2.SCROLL_STATE_IDLE) viewModel.onPageSettled(binding.viewPager.currentItem)
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // States are collected in a child coroutine because collecting effects below never
                // returns. Both collections stop when the view drops below STARTED.
                launch { viewModel.states.collect { render(it) } }
                viewModel.effects.collect { show(it) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.startPlayer()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopPlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is unhooked from the view so that it can outlive the destroyed view without
        // holding it.
        playerViewBinding?.playerView?.player = null
        binding = null
        playerViewBinding = null
    }

    private fun render(state: ViewState) {
        val binding = binding ?: return
        val playerView = playerViewBinding?.playerView ?: return
        playerView.player = state.appPlayer?.player
        // The lists are compared by equality. Only a new list resets the adapter and jumps to the
        // state's page without animation; repeated states just re-attach the player.
        if (adapter.videos != state.videos) {
            adapter.videos = state.videos
            adapter.notifyDataSetChanged()
            binding.viewPager.setCurrentItem(state.page, false)
        }
        // The page's holder may not be laid out yet, and then nothing is attached here.
        // onBindViewHolder attaches the player once that page binds.
        holderAt(state.page)?.attach(playerView, state.showPlayer)
    }

    private fun show(effect: Effect) {
        when (effect) {
            is PlayerEffect -> binding?.let { holderAt(it.viewPager.currentItem)?.renderEffect(effect) }
            is PlayerErrorEffect -> Toast.makeText(
                requireContext(), getString(R.string.street_video_error, effect.throwable.message), Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * ViewPager2 keeps its RecyclerView as its first child, so the holder is looked up there. A
     * page that is not laid out gives null.
     */
    private fun holderAt(page: Int): PageViewHolder? =
        (binding?.viewPager?.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(page) as? PageViewHolder

    private inner class PagerAdapter : RecyclerView.Adapter<PageViewHolder>() {
        var videos: List<Data> = emptyList()

        override fun getItemCount() = videos.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PageViewHolder(PageItemBinding.inflate(layoutInflater, parent, false)) { viewModel.onPlayerTapped() }

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
            holder.bind(videos[position])
            // Reads the latest state directly, so a page bound after the last render still gets
            // the player when it is the current page.
            val state = viewModel.states.value
            val playerView = playerViewBinding?.playerView
            if (position == state.page && playerView != null) holder.attach(playerView, state.showPlayer)
        }
    }
}
