/*
 * Shows a confirmation dialog and reports which of its two buttons was pressed. It uses either the
 * default dialog_commom layout or a resource id passed by the caller, and fills in the content
 * text, the title and the button labels. The constructors store the content, the listener and the
 * layout id, and the chainable setters store the title and the button names. All of these must be
 * set before the dialog is first shown, because onCreate and initView read them only once, when
 * the dialog is created.
 */
package com.aa.h5forlives

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class CommonDialog: Dialog ,View.OnClickListener {
    private var mContext: Context
    private var submitTxt: TextView? = null
    private var cancelTxt: TextView? = null
    private var titleTxt: TextView? = null
    private var contentTxt: TextView? = null
    private var content: String? = null
    private var listener: OnCloseListener? = null
    private var positiveName: String? = null
    private var negativeName: String? = null
    private var title: String? = null
    /**
     * Both -1 and null select the default layout in onCreate. Only the six-argument constructor
     * sets a real resource id.
     */
    private var resId: Int? = -1
    var im:ImageView?=null
    var murl: String? = null
    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, themeResId: Int, content: String) : super(context, themeResId) {
        mContext = context
        this.content = content
    }

    constructor(
        context: Context,
        themeResId: Int,
        content: String,
        listener: OnCloseListener
    ) : super(context, themeResId) {
        mContext = context
        this.content = content
        this.listener = listener
        // Null has the same effect as the -1 default, so this dialog uses dialog_commom.
        resId = null

    }



    constructor(
        context: Context,
        url:String,
        themeResId: Int,
        resId: Int,
        content: String,
        listener: OnCloseListener
    ) : super(context, themeResId) {
        this.mContext = context
        this.content = content
        this.listener = listener
        this.resId = resId
      this.murl=url

    }


    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener
    ) : super(context, cancelable, cancelListener) {
        mContext = context
    }


    /**
     * Returns this so the setters can be chained.
     */
    fun setTitle(title: String): CommonDialog {
        this.title = title
        return this
    }


    fun setPositiveButton(name: String): CommonDialog {
        positiveName = name
        return this
    }

    fun setNegativeButton(name: String): CommonDialog{
        negativeName = name
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (resId==null||resId==-1){
            setContentView(R.layout.dialog_commom)
        }else{
            // A custom layout must still contain dialog_cancel, dialog_submit and dialog_content,
            // because initView looks up all three unconditionally.
            setContentView(resId!!)
        }
        setCanceledOnTouchOutside(false)

        initView()
    }


    private fun initView() {
        //为按钮绑定点击事件监听器
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.dialog_submit).setOnClickListener(this)
        findViewById<TextView>(R.id.dialog_content).text=content
        // A null or empty name keeps the text the layout already defines. dialog_title is looked
        // up only when a title has been set.
        if (!TextUtils.isEmpty(positiveName))
            findViewById<TextView>(R.id.dialog_submit).text=positiveName
        if (!TextUtils.isEmpty(negativeName))
            findViewById<TextView>(R.id.dialog_cancel).text=negativeName
        if (!TextUtils.isEmpty(title))
            findViewById<TextView>(R.id.dialog_title).text=title


        Log.e("ceshi88","error=murl="+murl)
        Log.e("ceshi88","errim"+im)


    }


    /**
     * Nothing here dismisses the dialog. With no listener a click does nothing, so closing is left
     * to the listener through the dialog it receives.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.dialog_cancel ->{
                listener?.onClick(this,false)
            }
            // Submit passes confirm true and cancel passes false. Views with other ids are
            // ignored.
            R.id.dialog_submit ->{
                listener?.onClick(this,true)
            }
        }
    }

    interface OnCloseListener {
        fun onClick(dialog: Dialog, confirm: Boolean)
    }


}
