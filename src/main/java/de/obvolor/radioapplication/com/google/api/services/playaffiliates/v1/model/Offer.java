package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Transaction offer details.
 */
@SuppressWarnings("javadoc")
public final class Offer extends GenericJson {

  /**
   * A free-form string, so unknown offer types still deserialize rather than failing.
   */
  @Key
  private String offerType;

  /**
   * Type of the offer.
   * @return value or {@code null} for none
   */
  public String getOfferType() {
    return offerType;
  }

  /**
   * Type of the offer.
   * @param offerType offerType or {@code null} for none
   */
  public Offer setOfferType(String offerType) {
    this.offerType = offerType;
    return this;
  }

  /**
   * Returns Offer, so chained set calls need no cast.
   */
  @Override
  public Offer set(String fieldName, Object value) {
    return (Offer) super.set(fieldName, value);
  }

  @Override
  public Offer clone() {
    return (Offer) super.clone();
  }

}
