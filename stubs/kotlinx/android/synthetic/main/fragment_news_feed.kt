// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout fragment_news_feed.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.fragment_news_feed

import vps.smarteasy.R

val android.app.Activity.layoutShare: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.layoutShare)
/**
 * Throws IllegalStateException through requireView() when the fragment has no view, where the
 * plugin's accessor read getView() and gave null.
 */
val androidx.fragment.app.Fragment.layoutShare: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.layoutShare)
val android.app.Activity.imgProfileImage: de.hdodenhof.circleimageview.CircleImageView get() = findViewById(R.id.imgProfileImage)
val androidx.fragment.app.Fragment.imgProfileImage: de.hdodenhof.circleimageview.CircleImageView get() = requireView().findViewById(R.id.imgProfileImage)
val android.app.Activity.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.swipeRefreshLayout)
val androidx.fragment.app.Fragment.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
val android.app.Activity.rcNews: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rcNews)
val androidx.fragment.app.Fragment.rcNews: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rcNews)
