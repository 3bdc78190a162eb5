/*
 * Gson target mapping the reply's card_lists array to cardLists; an absent key leaves it null.
 */
package com.ralderex.gameservice.service.user.response;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.user.pojo.CardList;

import java.util.List;

public class FetchCardsResponse {
    @SerializedName("card_lists")
    public List<CardList> cardLists;
}
