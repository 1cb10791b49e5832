/*
 * Serves three roles depending on what the single callback field holds. It may hold a
 * ResultCallback for the partner-request hook, a ConcurrentHashMap from product id to
 * recommendation ids, or a HashMap of nested float-array parameters. The int constructor picks the
 * map type, the Object constructor stores whatever it is given, and each instance method casts
 * callback to the type it needs. A type mismatch throws ClassCastException from a and
 * getFloatParam, but the recommendation methods catch it and report it. The static methods send
 * recommendation actions to the Insider SDK, and addRecommendation records a click before logging
 * it.
 */
package app.math.curves;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.ErrorType;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;
import com.useinsider.insider.Insider;
import com.useinsider.insider.InsiderEvent;
import com.useinsider.insider.InsiderProduct;

import samsungpay.ResultCallback;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class RecommendationLogger implements PartnerRequest.a_2 {
    /**
     * Shared by all instance methods; its runtime type decides which of them can work on this
     * instance.
     */
    public final Object callback;

    public RecommendationLogger(Object obj) {
        callback = obj;
    }

    /**
     * Adds the product summary and request_url only when they are non-null. A null action makes
     * the ConcurrentHashMap put throw, so the catch reports it and no event is built.
     */
    public static void logRecommendationEvent(int i, InsiderProduct insiderProduct, String str, String str2) {
        try {
            ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
            concurrentHashMap.put("recommendation_id", Integer.valueOf(i));
            concurrentHashMap.put("action", str);
            InsiderEvent tagEvent = Insider.Instance.tagEvent("mobile_recommendation_log");
            tagEvent.addParameters(concurrentHashMap);
            if (insiderProduct != null) {
                tagEvent.addParameters(insiderProduct.getProductSummary());
            }
            if (str2 != null) {
                tagEvent.addParameterWithString("request_url", str2);
            }
            tagEvent.build();
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    /**
     * Fills the map first, then sends the event and stores the map. Any exception, from a put or
     * elsewhere, is reported to Insider instead of propagating.
     */
    public static void sendRecommendationLog(int i, InsiderProduct insiderProduct, String str, String str2) {
        try {
            final ConcurrentHashMap<String, Object> concurrentHashMap = new ConcurrentHashMap<>();
            concurrentHashMap.put("recommendation_id", i);
            concurrentHashMap.put("action", str);
            if (insiderProduct != null) {
                concurrentHashMap.put("product", insiderProduct.getProductSummary());
                concurrentHashMap.put("product_id", insiderProduct.getProductID());
                concurrentHashMap.put("name", insiderProduct.getName());
                concurrentHashMap.put("price", insiderProduct.getUnitPrice());
                concurrentHashMap.put("taxonomy", insiderProduct.getTaxonomyString());
                concurrentHashMap.put("currency", insiderProduct.getCurrency());
                concurrentHashMap.put("image_url", insiderProduct.getImageURL());
                // Group code is the only product field checked for null. A null name, price or
                // other field makes the map throw, which skips both the event and the stored log.
                if (insiderProduct.getGroupCode() != null) {
                    concurrentHashMap.put("groupcode", insiderProduct.getGroupCode());
                }
            }
            // Reached only when every put succeeded. A failure inside logRecommendationEvent is
            // caught there, so putRecommendationLog still runs.
            logRecommendationEvent(i, insiderProduct, str, str2);
            Insider.Instance.putRecommendationLog(concurrentHashMap);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    /**
     * SPAY_VALIDITY_FAIL is forwarded to onSuccess with the incoming code. PARTNER_INFO_INVALID
     * becomes onFail(-99), and every other error type becomes onFail(-103), each with the same
     * bundle.
     */
    @Override
    public final void a(ErrorType errorType, int i, Bundle bundle) {
        ResultCallback resultCallback = (ResultCallback) this.callback;
        String str = com.samsung.android.sdk.samsungpay.v2.f_2.e;
        if (errorType == ErrorType.SPAY_VALIDITY_FAIL) {
            resultCallback.onSuccess(i, bundle);
        } else if (errorType == ErrorType.PARTNER_INFO_INVALID) {
            resultCallback.onFail(-99, bundle);
        } else {
            resultCallback.onFail(-103, bundle);
        }
    }

    /**
     * Looks up the product id in the ConcurrentHashMap callback. It returns null both when the id
     * has no entry and when anything throws, such as a null product or a callback of another type.
     */
    public final Set<Integer> getProductRecommendations(InsiderProduct insiderProduct) {
        try {
            return (Set<Integer>) ((ConcurrentHashMap) this.callback).get(insiderProduct.getProductID());
        } catch (Exception e2) {
            Insider.Instance.putException(e2);
            return null;
        }
    }

    /**
     * For an existing product the stored set is updated in place, and put matters only for a newly
     * created set. Adding the same id twice leaves one entry. The click log is still sent after a
     * storing failure, unless reporting that failure itself threw and triggered the early return.
     */
    public final void addRecommendation(int i, final InsiderProduct insiderProduct) {
        try {
            String productID = insiderProduct.getProductID();
            Set<Integer> productRecommendations = getProductRecommendations(insiderProduct);
            if (productRecommendations == null) {
                productRecommendations = new HashSet();
            }
            productRecommendations.add(i);
            ((ConcurrentHashMap) this.callback).put(productID, productRecommendations);
        } catch (Exception e2) {
            try {
                Insider.Instance.putException(e2);
            } catch (Exception e3) {
                Insider.Instance.putException(e3);
                return;
            }
        }
        try {
            sendRecommendationLog(i, insiderProduct, "click", null);
        } catch (Exception e2) {
            Insider.Instance.putException(e2);
        }
    }

    /**
     * Needs a HashMap callback. For example, a stored array [2.5f, 1f] yields 2.5. NaN comes back
     * when obj is absent, the nested map is null or lacks str, or the array is null or empty.
     */
    public final float getFloatParam(String str, Object obj) {
        if (!((HashMap) this.callback).containsKey(obj)) {
            return Float.NaN;
        }
        HashMap map = (HashMap) ((HashMap) this.callback).get(obj);
        if (map != null && map.containsKey(str)) {
            float[] fArr = (float[]) map.get(str);
            if (fArr == null) {
                return Float.NaN;
            }
            if (fArr.length > 0) {
                return fArr[0];
            }
        }
        return Float.NaN;
    }

    /**
     * Type 4 selects the ConcurrentHashMap that the recommendation methods cast to. Any other
     * number selects the HashMap that getFloatParam casts to.
     */
    public RecommendationLogger(int i) {
        if (i != 4) {
            callback = new HashMap();
            return;
        }
        callback = new ConcurrentHashMap();
    }
}
