/*
 * One callback that receives the tapped card's CutInCards entry from IntegralDetailResponse.
 */
package com.yy.leopard.business.space.inter;

import com.yy.leopard.business.space.response.IntegralDetailResponse;

/**
 * A cash card's use button was tapped.
 */
public interface UseCashCardListener {

    void useCashCardListener(IntegralDetailResponse.CutInCards cutInCards);
}
