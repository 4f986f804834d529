package hearts

import com.pk.connect.R

/**
 * The HeartsView XML attributes (declare-styleable HeartsView in res/values/appdir.xml): the
 * styleable array and the index of each attribute in it.
 */
object HeartsAttrs {
    @JvmField val styleable: IntArray = R.styleable.HeartsView
    @JvmField val minFloatingTime = R.styleable.HeartsView_minFloatingTime
    @JvmField val maxFloatingTime = R.styleable.HeartsView_maxFloatingTime
    @JvmField val maxWaveSize = R.styleable.HeartsView_maxWaveSize
}
