/*
 * Adds nothing to TicketConfig; it only gives the fantastic_tickets entry its own type.
 */
package com.ralderex.gameservice.service.game.scratchplus.pojo.fantasticticket;

import com.ralderex.gameservice.service.game.scratchplus.pojo.config.TicketConfig;

public class FantasticTicketConfig extends TicketConfig{

}
