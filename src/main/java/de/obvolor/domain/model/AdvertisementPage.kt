/*
 * Advertisement page data; shapeType is a plain nullable string, and image can be reassigned.
 */
package de.obvolor.domain.model

class AdvertisementPage(
    val title: String,
    val subtitle: String?,
    var image: String?,
    val buttonText: String?,
    val buttonUrl: String?,
    val shapeType: String?
) {

}
