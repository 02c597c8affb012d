/*
 * Builds a ranking card as a ConstraintLayout with a round avatar, a rank badge overlaid at the
 * top, and a name line and a pass line stacked below it. The constructor reads the FirstThreeView
 * styleable attributes into fields, then initViews creates and constrains the four children in one
 * pass. The public setters update a stored field and its matching child afterwards, so they need
 * initViews to have run first.
 */
package com.garrilix.answer.mvvm.ui.customview

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Dimension
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.garrilix.answer.R
import unnamed.DimenUtils
import unnamed.getDrawable

class FirstThreeView : ConstraintLayout {

    private var nameView: TextView? = null
    private var passView: TextView? = null
    private var headImgView: ShapeableImageView? = null
    /**
     * These defaults are overwritten in the constructor, where getString yields null for an unset
     * attribute.
     */
    private var name: String? = "名字"
    private var pass: String? = "第几关"
    private var headImg: String? = ""

    @Dimension
    private var size: Float = 44f

    /**
     * Replaced in the constructor by getDrawable, which returns null when rankImg is not set in
     * XML.
     */
    private var rankImg: Drawable? = context.getDrawable(R.mipmap.setup_close)
    private var strokeColor:ColorStateList? = null

    /**
     * Passing defStyleAttr 0 means no theme default style is consulted.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        val childStyledAttributes: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FirstThreeView)
        name = childStyledAttributes.getString(R.styleable.FirstThreeView_name)
        pass = childStyledAttributes.getString(R.styleable.FirstThreeView_passNum)
        headImg = childStyledAttributes.getString(R.styleable.FirstThreeView_headImg)
        strokeColor = childStyledAttributes.getColorStateList(R.styleable.FirstThreeView_strokeColor)
        rankImg = childStyledAttributes.getDrawable(R.styleable.FirstThreeView_rankImg)
        // getDimension returns pixels, so an XML value of 44dp at density 3 gives 132, while the
        // fallback 44 is used as raw pixels.
        size = childStyledAttributes.getDimension(R.styleable.FirstThreeView_size,44f)
        // Every attribute must be read before recycle, because the TypedArray cannot be used after
        // it is returned.
        childStyledAttributes.recycle()

        initViews()
    }

    private fun initViews() {
        headImgView = ShapeableImageView(context)
        headImgView?.apply {
            id = R.id.iv_head_img
            this.strokeColor = this@FirstThreeView.strokeColor
            // A 1dp inset on each side combined with the 2dp stroke width below.
            setPadding(DimenUtils.dp2px(1),DimenUtils.dp2px(1),DimenUtils.dp2px(1),DimenUtils.dp2px(1))
            this.strokeWidth = DimenUtils.dp2px(2).toFloat()

            // Round avatar: corner radius is half the view size
            val shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED, size/2)
                .build()
            this.shapeAppearanceModel = shapeAppearanceModel
        }
        // Width and height both equal size, so the size/2 corner radius makes a circle, for
        // example 132 px wide with radius 66.
        addView(
            headImgView,
            LayoutParams(size.toInt(), size.toInt()).apply {
                leftToLeft = LayoutParams.PARENT_ID
                rightToRight = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                topMargin = DimenUtils.dp2px(15)
            }
        )
        Glide.with(context).load(headImg).into(headImgView!!)

        val rankIcon = ImageView(context).also {
            it.setImageDrawable(rankImg)

        }
        // The badge is pinned to the parent top with no margin, so it overlaps the 15dp gap above
        // the avatar and is drawn over it because it is added later.
        addView(
            rankIcon,
            LayoutParams(-2, -2).also {
                it.leftToLeft = LayoutParams.PARENT_ID
                it.rightToRight = LayoutParams.PARENT_ID
                it.topToTop = LayoutParams.PARENT_ID
            }
        )

        nameView = TextView(context)
        nameView?.apply {
            this.maxWidth = DimenUtils.dp2px(90)
            id = R.id.tv_rank_name
            text = name
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(context.getColor(R.color.color_BEA87A))
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
        }
        addView(
            nameView,
            LayoutParams(-2, -2).also {
                it.leftToLeft = LayoutParams.PARENT_ID
                it.rightToRight = LayoutParams.PARENT_ID
                // Resolves through the id assigned to the avatar in initViews, so removing that id
                // would detach the name from it.
                it.topToBottom = R.id.iv_head_img
                it.topMargin = DimenUtils.dp2px(9)
            }
        )

        passView = TextView(context)
        passView?.apply {
            this.maxWidth = DimenUtils.dp2px(80)
            text = pass
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTextColor(context.getColor(R.color.color_896433))
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
        }
        // passView has no id, so it ends the vertical chain of name below avatar and pass below
        // name.
        addView(
            passView,
            LayoutParams(-2, -2).also {
            it.leftToLeft = LayoutParams.PARENT_ID
            it.rightToRight = LayoutParams.PARENT_ID
            it.topToBottom = R.id.tv_rank_name
            it.topMargin = DimenUtils.dp2px(3)
        })


    }

    /**
     * Dereferences headImgView with !!, so it relies on initViews having created the avatar.
     */
    fun setHeadImg(url:String){
        headImg = url
        Glide.with(context).load(headImg).into(headImgView!!)
    }

    fun setName(mName:String){
        name = mName
        nameView?.text = mName
    }

    fun setPass(mPass:String){
        pass = mPass
        // Unlike setName, the text is parsed as HTML, so "<b>5</b>" shows a bold 5.
        passView?.text = Html.fromHtml(mPass)
    }

}
