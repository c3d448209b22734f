/*
 * Holds one booking in progress: the chosen hotel, the request built for it, and a previous
 * supplies order with a flag saying whether to reuse it.
 */
package com.soldador.sevendaysinn.model;

import com.soldador.sevendaysinn.model.thrift.BookingRequest;
import com.soldador.sevendaysinn.model.thrift.Hotel;
import com.soldador.sevendaysinn.model.thrift.SuppliesOrder;

import java.io.Serializable;
import java.util.List;

public class BookingModel implements Serializable {
    private static final long serialVersionUID = 5051807977445992341L;

    public BookingRequest request;
    public Hotel hotel;

    public List<SuppliesOrder> lastOrder;
    public boolean useLastOrder;

    /**
     * Must run before request is used; it replaces any earlier request and seeds the new one from
     * the hotel's id and its default check-in and check-out times.
     */
    public void init(Hotel selectedHotel) {   
        hotel = selectedHotel;

        request = new BookingRequest();
        request.setHotelId(hotel.getHotelId());
        request.setCheckinTime(hotel.getCheckinTime());
        request.setCheckoutTime(hotel.getCheckoutTime());
    }
}
