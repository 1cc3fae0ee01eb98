/*
 * Report-comment response type with no members beyond those of BasePostRespon.
 */
package vps.smarteasy.data.network.model

class postReportCommentRespone : BasePostRespon()
