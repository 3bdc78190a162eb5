/*
 * Names the two scratch card types, each tied to the snake_case string getValue returns, the same
 * keys the ticket maps and configs use.
 */
package com.ralderex.gameservice.service.game.scratchplus.pojo;

public enum PlusScratchCardType {

    SUPER_TICKETS("super_tickets"),
    FANTASTIC_TICKETS("fantastic_tickets");

    private String value;

    PlusScratchCardType(String cardType) {
        this.value = cardType;
    }

    public String getValue() {
        return value;
    }
}
