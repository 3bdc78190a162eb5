/*
 * Adds nothing to TicketConfig; it only gives the super_tickets entry its own type.
 */
package com.ralderex.gameservice.service.game.scratchplus.pojo.superticket;

import com.ralderex.gameservice.service.game.scratchplus.pojo.config.TicketConfig;

public class SuperTicketConfig extends TicketConfig{

}
