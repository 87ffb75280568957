/*
 * Decides which orders a driver may see, and keeps the list of orders the driver removed.
 * getMatchingOrders loads the driver, then passes each order through the createFilters chain, a
 * car-class check and an order-detail check that can post an autosnap event. The removed list
 * lives in OrdersService: addRemovedOrder rewrites it, and RemovedOrdersFilter reads it through
 * the singleton.
 */
package com.fennovo.taxi.driver.services.orders;

import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.services.orders.filters.OrderFilter;
import com.fennovo.taxi.driver.services.orders.filters.RemovedOrdersFilter;
import com.dorrolor.domainmodule.model.CarClass;
import com.dorrolor.domainmodule.model.Driver;
import com.dorrolor.domainmodule.model.Order;
import com.dorrolor.domainmodule.model.OrderDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class OrdersFilterHelper {
	
	public static OrdersFilterHelper instance= null;
	
	/**
	 * Runs the given helper's filter chain; the pipeline passes its own instance here, not the
	 * singleton.
	 */
	public static boolean isAllowed(OrdersFilterHelper otherInstance,Order order,Driver driver) {
		OrdersFilterHelper instance=otherInstance;
		return instance.passesAllFilters(order,driver);
	}
	
	public static OrdersFilterHelper getInstance() {
		if (instance==null)
			instance=new OrdersFilterHelper();
		return instance;
	}
	
	/**
	 * Appends the order, prunes entries dated 3,600,000 ms or more before now, then stores the
	 * list back; an order dated 61 minutes ago is dropped in the same call.
	 */
	public void addRemovedOrder(final Order order) {
		List<Order> orderList=getRemovedOrders();
		orderList.add(order);
		final Date date = new Date();
		// drop entries that are at least one hour old
		List<Order> forDeletion = new ArrayList<>();
		for (Order o:orderList) {
			if (date.getTime() - o.getDate().getTime() >= 3600 * 1000) {
				forDeletion.add(o);
			}
		}
		orderList.removeAll(forDeletion);
		OrdersService.INSTANCE.setRemovedOrders(orderList);
	}

	/**
	 * Builds a fresh list on each call, holding only the removed-orders filter.
	 */
	public final List<OrderFilter> createFilters() {
		List<OrderFilter> filterList = new ArrayList<>();
		filterList.add(new RemovedOrdersFilter());
		return filterList;
	}
	
	  /**
	   * Emits nothing when the driver has no order details, since Observable.empty() completes
	   * without a list.
	   */
	  public Observable<List<Order>>getMatchingOrders(final List<Order> orders) {
		      return DriverModuleImpl.INSTANCE.getDriver().flatMap(new Func1<Driver, Observable<List<Order>>>() {
		        @Override public Observable<List<Order>>call(final Driver driver) {
		          final List<OrderDetail> orderDetails=driver.getOrderDetails();
		          if (orderDetails!=null) {
		          // toList emits one list even if no order is this driver's, so the stage below
		          // runs once over the full input.
		          return Observable.from(orders)
		          .filter(new Func1<Order,Boolean>() {
		            @Override public Boolean call(Order order) {
	                    return driver.getId().equals(order.getDriverId());
	                  }
		            }
		            )
		          .toList()
		          .flatMap(new Func1<List<Order>,Observable<Order>>(){
	                @Override public Observable<Order>call(List<Order>list) {
	                      return Observable.from(orders)
	                      .filter(new Func1<Order,Boolean>() {
	                  @Override public Boolean call(Order order) {
	                          return isAllowed(OrdersFilterHelper.this,order,driver);
	                        }
	                      }
	            )
	                      .filter(new Func1<Order,Boolean>(){
	                          @Override public Boolean call(Order order) {
	                    // Keeps orders whose car class, found by id, is among the current car's
	                    // types.
	                    final CarClass detailedCarClass=DriverModuleImpl.INSTANCE.findCarClassById(order.getCarClassId());
	                    return DriverModuleImpl.INSTANCE.getCurrentCar().getCarTypes().contains(detailedCarClass);
	                    }
	                    }
	            )
	                      .filter(new Func1<Order,Boolean>() {
	                          @Override public Boolean call(Order order) {
	                            // On a miss for an autosnap order, skip is set before posting and
	                            // autosnap is cleared after, so that order object posts only once.
	                            boolean containsAll=orderDetails.containsAll(order.getOrderDetails());
	                    if (!containsAll&&order.getAutosnap()) {
	                              order.setSkip(true);
	                        OrdersService.INSTANCE.postAutosnapEvent(order);
	                        order.setAutosnap(false);
	                    }
	                    return containsAll;
	                    }
	                    }
	            );
	                    }
		          }
		          )
		          .toList();
		          }
		          else
		          return Observable.empty();
		        }
		      }
				 );
		  }
	
	public List<Order> getRemovedOrders() {
		return OrdersService.INSTANCE.getRemovedOrders();
	}

	public final boolean passesAllFilters(Order order,Driver driver) {
		return passesFilters(createFilters(), order);
	}

	/**
	 * Stops at the first rejection; an empty list accepts every order.
	 */
	public final boolean passesFilters(List<OrderFilter> filterList, Order order) {
		for (OrderFilter filter : filterList) {
			if (!filter.accepts(order)) {
				return false;
			}
		}
		return true;
		
	}
}
