/*
 * Builds fixed sample comment data in memory, holding a presenter callback and an Android context
 * for later use. The context is used only to load the shared string resource that fills most
 * top-level comment bodies. The top-level list holds six comments, and three of them carry their
 * own reply list. Each reply list comes from a separate call to the child builder, so no two
 * parents share a list instance. Both builders are private and return new lists on each call.
 */
package vps.smarteasy.ui.detailpsao.detail_comment.model

import android.content.Context
import vps.smarteasy.R

class InteractionDetailComment(
    var iPresenterDetailComment: IPresenterDetailComment,
    var context: Context
) {

    /**
     * Returns a newly allocated list of three replies, each unliked and with no further replies,
     * so the tree stops at two levels.
     */
    private fun listCommentDetailChilden(): ArrayList<ItemCommentDetail> {
        val listDetailCommentChilden = ArrayList<ItemCommentDetail>()
        val itemCommentDetail =
            ItemCommentDetail(
                "http://thuthuatphanmem.vn/uploads/2018/09/11/hinh-anh-dep-6_044127357.jpg",
                "Trần Minh Khoa",
                "2 giờ trước",
                "dđ",
                false,null
            )
        listDetailCommentChilden.add(itemCommentDetail)

        val itemCommentDetail1 =
            ItemCommentDetail(
                "https://image1.ictnews.vn/_Files/2018/08/07/bb8d2.png",
                "Phạm Thu Hà",
                "26 giờ trước",
                "jjjj",
                false,null
            )
        listDetailCommentChilden.add(itemCommentDetail1)
        val itemCommentDetail2 =
            ItemCommentDetail(
                "https://thuthuatnhanh.com/wp-content/uploads/2019/07/hinh-nen-cristiano-ronaldo-585x390.jpg",
                "demo1",
                "28 giờ trước",
                "jhhj",
                false,null
            )
        listDetailCommentChilden.add(itemCommentDetail2)
        return listDetailCommentChilden
    }


    /**
     * Assembles six top-level comments in display order; only the fourth has its like flag set,
     * and the first, third and fifth each hold three replies.
     */
    private fun addListDetailComment(): ArrayList<ItemCommentDetail> {
        val listDetailComment = ArrayList<ItemCommentDetail>()
        // Fetched separately for each parent, so changing one comment's replies cannot change
        // another's.
        val listcommet = listCommentDetailChilden()
        val itemCommentDetail =
            ItemCommentDetail(
                "http://thuthuatphanmem.vn/uploads/2018/09/11/hinh-anh-dep-6_044127357.jpg",
                "demo",
                "2 giờ trước",
                "dđ",
                false,listcommet
            )
        listDetailComment.add(itemCommentDetail)
        // Body text is read from string resources through the context, so this builder needs a
        // live context; the same text is reused for the remaining top-level items.
        val itemCommentDetail1 =
            ItemCommentDetail(
                "https://image1.ictnews.vn/_Files/2018/08/07/bb8d2.png",
                "demo",
                "26 giờ trước",
                context.resources.getString(R.string.contentNews),
                false,null
            )
        listDetailComment.add(itemCommentDetail1)
        val listcommet1 = listCommentDetailChilden()
        val itemCommentDetail2 =
            ItemCommentDetail(
                "https://thuthuatnhanh.com/wp-content/uploads/2019/07/hinh-nen-cristiano-ronaldo-585x390.jpg",
                "demo1",
                "28 giờ trước",
                context.resources.getString(R.string.contentNews),
                false,listcommet1
            )
        listDetailComment.add(itemCommentDetail2)
        // The only entry built with the like flag set to true.
        val itemCommentDetail3 =
            ItemCommentDetail(
                "http://thuthuatphanmem.vn/uploads/2018/09/11/hinh-anh-dep-6_044127357.jpg",
                "demo2",
                "22 giờ trước",
                context.resources.getString(R.string.contentNews),
                true,null
            )
        listDetailComment.add(itemCommentDetail3)
        val listcommet2 = listCommentDetailChilden()
        val itemCommentDetail4 =
            ItemCommentDetail(
                "https://www.elleman.vn/wp-content/uploads/2018/12/30/h%C3%ACnh-%E1%BA%A3nh-%C4%91%E1%BA%B9p-ELLE-MAN-vi%E1%BB%87t-nam-18.jpg",
                "demo",
                "21 giờ trước",
                context.resources.getString(R.string.contentNews),
                false,listcommet2
            )
        listDetailComment.add(itemCommentDetail4)
        val itemCommentDetail5 =
            ItemCommentDetail(
                "https://icdn.dantri.com.vn/thumb_w/640/2019/06/25/db-6-ddc-967-fab-42-bc-8-bf-99-ff-93-a-0-b-6-dae-1561437586300.jpeg",
                "demo3",
                "25 giờ trước",
                context.resources.getString(R.string.contentNews),
                false,null
            )
        listDetailComment.add(itemCommentDetail5)
        return listDetailComment

    }

}
