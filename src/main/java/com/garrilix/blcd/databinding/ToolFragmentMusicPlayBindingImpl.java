/*
 * Binds the music-play screen to a ToolMusicPlayViewModel. Four LiveData values drive the pause
 * and next icons, the current-time text, the two song-name texts, and which of llContainer or
 * btnAction shows. Setters and LiveData observers only set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots those bits, re-reads just the affected values,
 * re-registers their observers, applies the results to the views and runs the included title bar's
 * bindings. Four click listeners built in the constructor call back into onItemClick with an id,
 * which forwards to the current ProxyClick.
 */
package com.garrilix.blcd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.example.library_mvvm.R;
import com.garrilix.blcd.BR;
import com.garrilix.blcd.ui.fragment.ToolMusicPlayFragment;
import com.garrilix.blcd.viewmodel.ToolMusicPlayViewModel;
import com.garrilix.common.bean.MusicData;

import unnamed.DataBindingClickListener;

public class ToolFragmentMusicPlayBindingImpl extends ToolFragmentMusicPlayBinding implements DataBindingClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots: the root at 0 includes title_bar_transparent_white, bound at 8, and the
    // id-mapped views take 9 to 13. Indexes 1 to 7 hold the remaining bound views, which are found
    // by their binding tags rather than by an id entry here.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
            new String[] {"title_bar_transparent_white"},
            new int[] {8},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garrilix.blcd.R.id.flTranslucent, 9);
    sViewsWithIds.put(com.garrilix.blcd.R.id.imageView10, 10);
    sViewsWithIds.put(com.garrilix.blcd.R.id.magicIndicator, 11);
    sViewsWithIds.put(com.garrilix.blcd.R.id.musicProgressView, 12);
    sViewsWithIds.put(com.garrilix.blcd.R.id.musicIv, 13);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener llContainerClickListener;
  @Nullable
  private final android.view.View.OnClickListener ivNextClickListener;
  @Nullable
  private final android.view.View.OnClickListener btnActionClickListener;
  @Nullable
  private final android.view.View.OnClickListener ivPauseClickListener;
  // 0x1L: titleBar, 0x2L: viewModel.playing, 0x4L: viewModel.currentTime,
  // 0x8L: viewModel.musicData, 0x10L: viewModel.repeating, 0x20L: viewModel,
  // 0x40L: click, 0x80L: full rebind
  private long mDirtyFlags = -1L;

  public ToolFragmentMusicPlayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ToolFragmentMusicPlayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five observer slots: slot 0 is the title bar, and slots 1 to 4 are playing, currentTime,
    // musicData and repeating. These match the cases in onFieldChange and the
    // updateLiveDataRegistration calls in executeBindings.
    super(bindingComponent, root, 5
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding) bindings[8]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[13]
        , (com.garrilix.common.widget.IndicatorProgressView) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    // These tags were used by mapBindings to find the views and are cleared once the views are
    // held in fields; the root instead gets this binding's tag via setRootTag.
    this.llContainer.setTag(null);
    setContainedBinding(this.titleBar);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCurrentTime.setTag(null);
    this.ivPause.setTag(null);
    this.ivNext.setTag(null);
    this.tvMusicNameTop.setTag(null);
    this.btnAction.setTag(null);
    this.tvMusicName.setTag(null);
    setRootTag(root);
    // The ids 1 to 4 are the sourceId values matched in onItemClick: 1 ivPause, 2
    // ivNext, 3 btnAction, 4 llContainer.
    llContainerClickListener = new DataBindingClickListener(this, 4);
    ivNextClickListener = new DataBindingClickListener(this, 2);
    btnActionClickListener = new DataBindingClickListener(this, 3);
    ivPauseClickListener = new DataBindingClickListener(this, 1);
    // Starts with a full rebind, so the first executeBindings attaches the listeners and reads
    // every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x80 alone is enough: every value mask tested in executeBindings includes it,
        // and so does the listener block.
        mDirtyFlags = 0x80L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false. A value of the wrong type for a known id throws
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.blcd.viewmodel.ToolMusicPlayViewModel) variable);
    }
    else if (BR.click == variableId) {
      setProxyClick((com.garrilix.blcd.ui.fragment.ToolMusicPlayFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setProxyClick(@Nullable ToolMusicPlayFragment.ProxyClick proxyClick) {
    // onItemClick reads this field on every click, so the new handler applies from the next click
    // on. Bit 0x40 is in none of the masks executeBindings tests.
    this.proxyClick = proxyClick;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ToolMusicPlayViewModel viewModel) {
    // Bit 0x20 is in all four value masks, so the next pass re-reads playing, currentTime,
    // musicData and repeating from the new view model. When the view model is null, those values
    // are cleared and their observers unregistered.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the title bar's LiveData bindings follow the same lifecycle as this
    // binding's.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot's change sets its own dirty bit. Only a whole-value change (BR._all) returns true.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding) object, fieldId);
      case 1 :
        return onChangePlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeMusic((androidx.lifecycle.MutableLiveData<com.garrilix.common.bean.MusicData>) object, fieldId);
      case 4 :
        return onChangeRepeating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
    /**
     * Returning true makes the base class request a rebind, and the bit tells executeBindings
     * which value to refresh. The same pattern holds for the four LiveData handlers below.
     */
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding TitleBar, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
    }
    /**
     * A playing change sets only 0x2, so the next pass runs just the 0xa2 block and updates the
     * two icons.
     */
    private boolean onChangePlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Playing, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
      }
      return false;
    }
    private boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> TitleText, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
      }
      return false;
    }
    /**
     * A new MusicData value sets 0x8, which refreshes both song-name texts.
     */
    private boolean onChangeMusic(androidx.lifecycle.MutableLiveData<com.garrilix.common.bean.MusicData> Music, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
      }
      return false;
    }
    private boolean onChangeRepeating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Repeating, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
      }
      return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and clear happen under the lock, so bits set by observers while binding runs
    // survive for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String musicName = null;
    String currentTime = null;
    // These defaults are never applied on their own: every view write below is guarded by the same
    // mask as the block that computes its value.
    int ivPauseVisibility = 0;
    int ivNextVisibility = 0;
    int llContainerVisibility = 0;
    int btnActionVisibility = 0;
    MutableLiveData<Boolean> viewModelPlaying = null;
    MutableLiveData<String> viewModelCurrentTime = null;
    MutableLiveData<MusicData> viewModelMusicData = null;
    MutableLiveData<Boolean> viewModelRepeating = null;
    ToolMusicPlayViewModel viewModel = this.viewModel;

    // 0xbe is the union of the four value masks. When only the title bar bit 0x1 or the click bit
    // 0x40 is set, all reads are skipped.
    if ((dirtyFlags & 0xbeL) != 0) {
      // 0xa2 is 0x80 (full rebind) | 0x20 (viewModel) | 0x2 (playing); any of these re-reads
      // playing.
      if ((dirtyFlags & 0xa2L) != 0) {

          if (viewModel != null) {
            // read viewModel.playing
            viewModelPlaying = viewModel.getPlaying();
          }
          // Moves observer slot 1 onto the current LiveData. A null argument drops the old
          // registration, so a replaced view model stops triggering updates.
          updateLiveDataRegistration(1, viewModelPlaying);

        // a missing value counts as false
        boolean playing = ViewDataBinding.safeUnbox(viewModelPlaying != null ? viewModelPlaying.getValue() : null);

        if((dirtyFlags & 0xa2L) != 0) {
          if(playing) {
                dirtyFlags |= 0x200L;
            dirtyFlags |= 0x2000L;
          }
          else {
                dirtyFlags |= 0x100L;
            dirtyFlags |= 0x1000L;
          }
        }

        // Example: playing true gives ivPause VISIBLE and ivNext GONE; false or a null value gives
        // the reverse, so exactly one of the two shows.
        ivPauseVisibility = playing ? android.view.View.VISIBLE : android.view.View.GONE;
        ivNextVisibility = playing ? android.view.View.GONE : android.view.View.VISIBLE;
      }
      // 0xa4 is 0x80 | 0x20 | 0x4 (currentTime).
      if ((dirtyFlags & 0xa4L) != 0) {

          if (viewModel != null) {
            // read viewModel.currentTime
            viewModelCurrentTime = viewModel.getCurrentTime();
          }
          updateLiveDataRegistration(2, viewModelCurrentTime);

          // currentTime stays null when the view model or its LiveData is null, and tvCurrentTime
          // then shows no text.
          if (viewModelCurrentTime != null) {
            currentTime = viewModelCurrentTime.getValue();
          }
      }
      // 0xa8 is 0x80 | 0x20 | 0x8. musicName stays null if the view model, the LiveData or its
      // value is null.
      if ((dirtyFlags & 0xa8L) != 0) {

          if (viewModel != null) {
            // read viewModel.musicData
            viewModelMusicData = viewModel.getMusicData();
          }
          updateLiveDataRegistration(3, viewModelMusicData);

          MusicData musicData = null;
          if (viewModelMusicData != null) {
            musicData = viewModelMusicData.getValue();
          }
          if (musicData != null) {
            musicName = musicData.getMusicName();
          }
      }
      // 0xb0 is 0x80 | 0x20 | 0x10 (repeating).
      if ((dirtyFlags & 0xb0L) != 0) {

          if (viewModel != null) {
            // read viewModel.repeating
            viewModelRepeating = viewModel.getRepeating();
          }
          updateLiveDataRegistration(4, viewModelRepeating);

        boolean repeating = ViewDataBinding.safeUnbox(viewModelRepeating != null ? viewModelRepeating.getValue() : null);

        if((dirtyFlags & 0xb0L) != 0) {
          if(repeating) {
                dirtyFlags |= 0x800L;
            dirtyFlags |= 0x8000L;
          }
          else {
                dirtyFlags |= 0x400L;
            dirtyFlags |= 0x4000L;
          }
        }

        // Example: repeating true shows llContainer and makes btnAction INVISIBLE, which keeps its
        // space in the layout; false swaps the two.
        btnActionVisibility = repeating ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        llContainerVisibility = repeating ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
      }
    }
    // Listeners are attached only on a full rebind, which the constructor's invalidateAll
    // guarantees on the first pass. The listener fields are final, so later passes do not need to
    // reattach them.
    if ((dirtyFlags & 0x80L) != 0) {
      this.llContainer.setOnClickListener(llContainerClickListener);
      this.ivPause.setOnClickListener(ivPauseClickListener);
      this.ivNext.setOnClickListener(ivNextClickListener);
      this.btnAction.setOnClickListener(btnActionClickListener);
    }
    if ((dirtyFlags & 0xb0L) != 0) {
      this.llContainer.setVisibility(llContainerVisibility);
      this.btnAction.setVisibility(btnActionVisibility);
    }
    if ((dirtyFlags & 0xa4L) != 0) {
      TextViewBindingAdapter.setText(this.tvCurrentTime, currentTime);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
      this.ivPause.setVisibility(ivPauseVisibility);
      this.ivNext.setVisibility(ivNextVisibility);
    }
    if ((dirtyFlags & 0xa8L) != 0) {
      // Both name views receive the same value, null included.
      TextViewBindingAdapter.setText(this.tvMusicNameTop, musicName);
      TextViewBindingAdapter.setText(this.tvMusicName, musicName);
    }

    // The included title bar's pending bindings run in this same pass, whether or not any bit here
    // was set.
    executeBindingsOn(titleBar);
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    ToolMusicPlayFragment.ProxyClick click = proxyClick;
    // With no handler set, clicks are dropped.
    if (click == null) {
      return;
    }
    // ivPause and ivNext, which playing shows in turn, both call togglePlay.
    switch(sourceId) {
      case 1: {
        click.togglePlay();
        break;
      }
      case 2: {
        click.togglePlay();
        break;
      }
      case 3: {
        click.toSetTiming();
        break;
      }
      // llContainer and btnAction, which repeating shows in turn, trigger the same toSetTiming.
      case 4: {
        click.toSetTiming();
        break;
      }
    }
  }
}
