/*
 * Plain mutable record of one comment, whose optional reply list nests further comments into a
 * tree.
 */
package vps.smarteasy.ui.detailpsao.detail_comment.model

class ItemCommentDetail(
    var avate: String,
    var name: String,
    var times: String,
    var content: String,
    var checkLike : Boolean = false,
    var listCommentDetailChilden : ArrayList<ItemCommentDetail>? = null
    ) {
}
