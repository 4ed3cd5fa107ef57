/*
 * Maps category ids to ServiceClass subclasses. The String overload switches on the id and stamps
 * the requested id into real_gc_id; the TypeServiceClass overload picks by the root node's id but
 * keeps the node's own id; getServiceClassByChildId first finds the id's top-level entry in the
 * application's class list.
 */
package com.galdarix.sunflower.service.model;

import android.text.TextUtils;

import com.galdarix.sunflower.SunflowerApplication;
import com.galdarix.sunflower.main.model.ServiceClassCarWash;
import com.galdarix.sunflower.main.model.ServiceClassTrialCar;

import java.util.List;

import org.xutils.x;

public class ServiceFactory {
    public static ServiceClass getServiceClass(String gc_id) {
        ServiceClass serviceClass;
        // Checked first because switching on a null String throws NullPointerException.
        if (gc_id == null) {
            serviceClass = new ServiceClassUnknown();
        } else {
            switch (gc_id) {
                case ServiceType.MOVE:
                // MOVE_FATHER is an alias, so both ids give ServiceClassMove; HEALTH_COMP likewise
                // shares ServiceClassHealth below.
                case ServiceType.MOVE_FATHER:
                    serviceClass = new ServiceClassMove();
                    break;
                case ServiceType.CLEANER:
                    serviceClass = new ServiceClassCleaner();
                    break;
                case ServiceType.RUN:
                    serviceClass = new ServiceClassRun();
                    break;
                case ServiceType.MATRON:
                    serviceClass = new ServiceClassMatron();
                    break;
                case ServiceType.NANNY:
                    serviceClass = new ServiceClassNanny();
                    break;
                case ServiceType.BABYSITTER:
                    serviceClass = new ServiceClassBabysitter();
                    break;
                case ServiceType.NURSE:
                    serviceClass = new ServiceClassNurse();
                    break;
                case ServiceType.WRITER:
                    serviceClass = new ServiceClassWriter();
                    break;
                case ServiceType.TEACHER:
                    serviceClass = new ServiceClassTeacher();
                    break;
                case ServiceType.REPAIR:
                    serviceClass = new ServiceClassRepair();
                    break;
                case ServiceType.CAR:
                    serviceClass = new ServiceClassCar();
                    break;
                case ServiceType.GROUPBUY:
                    serviceClass = new ServiceClassCoupon();
                    break;
                case ServiceType.ACUPUNCTURE:
                    serviceClass = new ServiceClassAcupuncture();
                    break;
                case ServiceType.HEALTH:
                case ServiceType.HEALTH_COMP:
                    serviceClass = new ServiceClassHealth();
                    break;
                case ServiceType.CARWASH:
                    serviceClass = new ServiceClassCarWash();
                    break;
                case ServiceType.TRIALCAR:
                    serviceClass = new ServiceClassTrialCar();
                    break;
                // Ids without a case, such as MATRON_FATHER or PHYSICAL, fall back to
                // ServiceClassUnknown.
                default:
                    serviceClass = new ServiceClassUnknown();
                    break;
            }
        }
        // Overwrites the constructor's id: for "15" the object is a ServiceClassMove whose
        // getServiceTypeGcId() is "22" but real_gc_id is "15"; for null input real_gc_id becomes
        // null.
        serviceClass.real_gc_id = gc_id;
        return serviceClass;
    }

    /**
     * Requires a non-null node; the class comes from the topmost ancestor's gc_id, e.g. a child
     * under root "15" gives ServiceClassMove carrying the child's own id.
     */
    public static ServiceClass getServiceClass(TypeServiceClass typeServiceClass) {
        ServiceClass sc = getServiceClass(typeServiceClass.getRoot().gc_id);
        sc.real_gc_id = typeServiceClass.gc_id;
        return sc;
    }

    public static ServiceClass getServiceClassByChildId(String child_gc_id) {
        SunflowerApplication app = (SunflowerApplication) x.app();
        // A null list from the application is treated as not found.
        TypeServiceClass tsc = findRootType(app.getAllClassList(), child_gc_id);
        // Uses the matched top-level entry's id, so real_gc_id ends up as that id rather than
        // child_gc_id; with no match the result keeps ServiceClassUnknown's default "0".
        return tsc == null ? new ServiceClassUnknown() : getServiceClass(tsc.gc_id);
    }

    /**
     * Searches two levels only, each top-level entry and then its direct children, returning the
     * top-level entry on the first hit in list order.
     */
    private static TypeServiceClass findRootType(List<TypeServiceClass> types, String child_gc_id) {
        if (types == null) return null;
        // An empty id or the literal text "null" is rejected before searching.
        if (TextUtils.isEmpty(child_gc_id) || "null".equals(child_gc_id)) return null;
        for (int i = 0; i < types.size(); i++) {
            if (child_gc_id.equals(types.get(i).gc_id)) {
                return types.get(i);
            }
            // Each visited entry needs a non-null child list, or size() throws
            // NullPointerException.
            for (int j = 0; j < types.get(i).child.size(); j++) {
                if (child_gc_id.equals(types.get(i).child.get(j).gc_id)) {
                    return types.get(i);
                }
            }
        }
        return null;
    }
}
