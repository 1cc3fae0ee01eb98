/*
 * Callback contract that receives an image's JSON text together with an integer image type code.
 */
package vps.smarteasy.data.network.model

interface UpdateImageToServerInterFace {
    fun successUpdateImage( jsonImage:String,  typeImage:Int)
}
