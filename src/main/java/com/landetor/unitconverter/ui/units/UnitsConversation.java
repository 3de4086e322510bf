/*
 * Builds one lookup table from unit ID strings to conversion objects and uses it to move numbers
 * between any unit and a primary unit. The table is built lazily. Both conversion entry points
 * check the shared static map for null and fill it on first use, creating every converter once.
 * Converting from one unit to another takes two steps: convertUserInputToPrimaryUnitValue for the
 * source item, then convertPrimaryUnitValueToUnityValue for the target item, so the primary value
 * is the common midpoint. Items flagged as primary skip the table and pass their value through
 * unchanged.
 */
package com.landetor.unitconverter.ui.units;

import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem;
import com.landetor.unitconverter.ui.units.angle.Degrees;
import com.landetor.unitconverter.ui.units.angle.Gradians;
import com.landetor.unitconverter.ui.units.angle.Radians;
import com.landetor.unitconverter.ui.units.area.Acre;
import com.landetor.unitconverter.ui.units.area.Hectare;
import com.landetor.unitconverter.ui.units.area.SquareCentimeter;
import com.landetor.unitconverter.ui.units.area.SquareDecimeter;
import com.landetor.unitconverter.ui.units.area.SquareFoot;
import com.landetor.unitconverter.ui.units.area.SquareInch;
import com.landetor.unitconverter.ui.units.area.SquareKilometer;
import com.landetor.unitconverter.ui.units.area.SquareMeter;
import com.landetor.unitconverter.ui.units.area.SquareMile;
import com.landetor.unitconverter.ui.units.area.SquareMilimeter;
import com.landetor.unitconverter.ui.units.area.SquareYard;
import com.landetor.unitconverter.ui.units.cooking.CookingFluidOunce;
import com.landetor.unitconverter.ui.units.cooking.CookingGallon;
import com.landetor.unitconverter.ui.units.cooking.CookingGrams;
import com.landetor.unitconverter.ui.units.cooking.CookingKilograms;
import com.landetor.unitconverter.ui.units.cooking.CookingLiquidPints;
import com.landetor.unitconverter.ui.units.cooking.CookingLiters;
import com.landetor.unitconverter.ui.units.cooking.CookingMilliliters;
import com.landetor.unitconverter.ui.units.cooking.CookingPounds;
import com.landetor.unitconverter.ui.units.cooking.CookingTableSpoon;
import com.landetor.unitconverter.ui.units.cooking.CookingTeaSpoon;
import com.landetor.unitconverter.ui.units.cooking.CookingUSCup;
import com.landetor.unitconverter.ui.units.digitalimaging.DiCentimeter;
import com.landetor.unitconverter.ui.units.digitalimaging.DiInch;
import com.landetor.unitconverter.ui.units.digitalimaging.DiMeter;
import com.landetor.unitconverter.ui.units.digitalimaging.DiMillimeter;
import com.landetor.unitconverter.ui.units.digitalimaging.En;
import com.landetor.unitconverter.ui.units.digitalimaging.PicaComputer;
import com.landetor.unitconverter.ui.units.digitalimaging.PicaPrinter;
import com.landetor.unitconverter.ui.units.digitalimaging.Pixel;
import com.landetor.unitconverter.ui.units.digitalimaging.PointComputer;
import com.landetor.unitconverter.ui.units.digitalimaging.PointPrinter;
import com.landetor.unitconverter.ui.units.digitalimaging.Twip;
import com.landetor.unitconverter.ui.units.digitalresolution.DotInch;
import com.landetor.unitconverter.ui.units.digitalresolution.DotMeter;
import com.landetor.unitconverter.ui.units.digitalresolution.DotMilimeter;
import com.landetor.unitconverter.ui.units.digitalresolution.PixelInch;
import com.landetor.unitconverter.ui.units.digitalstorage.Bit;
import com.landetor.unitconverter.ui.units.digitalstorage.GigaBit;
import com.landetor.unitconverter.ui.units.digitalstorage.GigaByte;
import com.landetor.unitconverter.ui.units.digitalstorage.KiloBit;
import com.landetor.unitconverter.ui.units.digitalstorage.KiloByte;
import com.landetor.unitconverter.ui.units.digitalstorage.MegaBit;
import com.landetor.unitconverter.ui.units.digitalstorage.MegaByte;
import com.landetor.unitconverter.ui.units.digitalstorage.PetaBit;
import com.landetor.unitconverter.ui.units.digitalstorage.PetaByte;
import com.landetor.unitconverter.ui.units.digitalstorage.TeraBit;
import com.landetor.unitconverter.ui.units.digitalstorage.TeraByte;
import com.landetor.unitconverter.ui.units.electricalconductivity.AbMhoCentimeter;
import com.landetor.unitconverter.ui.units.electricalconductivity.AbmhoPerMeter;
import com.landetor.unitconverter.ui.units.electricalconductivity.MhoCentimeter;
import com.landetor.unitconverter.ui.units.electricalconductivity.MhoPerMeter;
import com.landetor.unitconverter.ui.units.electricalconductivity.MicroSiemensPerCentimeter;
import com.landetor.unitconverter.ui.units.electricalconductivity.MicroSiemensPerMeter;
import com.landetor.unitconverter.ui.units.electricalconductivity.MilliSiemensPerCentimeter;
import com.landetor.unitconverter.ui.units.electricalconductivity.MilliSiemensPerMeter;
import com.landetor.unitconverter.ui.units.electricalconductivity.PicoSiementsPerMeter;
import com.landetor.unitconverter.ui.units.electricalconductivity.SiemensPerCentimeter;
import com.landetor.unitconverter.ui.units.electricalconductivity.SiementsPerMeter;
import com.landetor.unitconverter.ui.units.electricalconductivity.StatMhoCentimeter;
import com.landetor.unitconverter.ui.units.electricalconductivity.StatMhoPerMeter;
import com.landetor.unitconverter.ui.units.energy.Btus;
import com.landetor.unitconverter.ui.units.energy.Calories;
import com.landetor.unitconverter.ui.units.energy.Ergs;
import com.landetor.unitconverter.ui.units.energy.FootPounds;
import com.landetor.unitconverter.ui.units.energy.Joules;
import com.landetor.unitconverter.ui.units.energy.KilogramCalories;
import com.landetor.unitconverter.ui.units.energy.KilogramMeters;
import com.landetor.unitconverter.ui.units.energy.KilowattHours;
import com.landetor.unitconverter.ui.units.energy.NewtonMetters;
import com.landetor.unitconverter.ui.units.energy.WattHours;
import com.landetor.unitconverter.ui.units.force.Dyne;
import com.landetor.unitconverter.ui.units.force.KiloPond;
import com.landetor.unitconverter.ui.units.force.KipForce;
import com.landetor.unitconverter.ui.units.force.MiliGraveForce;
import com.landetor.unitconverter.ui.units.force.Newton;
import com.landetor.unitconverter.ui.units.force.OunceForce;
import com.landetor.unitconverter.ui.units.force.PoundForce;
import com.landetor.unitconverter.ui.units.force.Poundal;
import com.landetor.unitconverter.ui.units.force.Sthene;
import com.landetor.unitconverter.ui.units.force.TonForce;
import com.landetor.unitconverter.ui.units.fuelcomsumption.KmPerLiter;
import com.landetor.unitconverter.ui.units.fuelcomsumption.LiterPerHundredKms;
import com.landetor.unitconverter.ui.units.fuelcomsumption.MpgImp;
import com.landetor.unitconverter.ui.units.fuelcomsumption.MpgUs;
import com.landetor.unitconverter.ui.units.length.CentiMeter;
import com.landetor.unitconverter.ui.units.length.DeciMeter;
import com.landetor.unitconverter.ui.units.length.Foot;
import com.landetor.unitconverter.ui.units.length.Inch;
import com.landetor.unitconverter.ui.units.length.KiloMeter;
import com.landetor.unitconverter.ui.units.length.Meter;
import com.landetor.unitconverter.ui.units.length.MicroMeter;
import com.landetor.unitconverter.ui.units.length.Mile;
import com.landetor.unitconverter.ui.units.length.MilliMeter;
import com.landetor.unitconverter.ui.units.length.NanoMeter;
import com.landetor.unitconverter.ui.units.length.NauticMile;
import com.landetor.unitconverter.ui.units.length.Yard;
import com.landetor.unitconverter.ui.units.magneticflux.GausSquareCentimeter;
import com.landetor.unitconverter.ui.units.magneticflux.KiloLine;
import com.landetor.unitconverter.ui.units.magneticflux.Line;
import com.landetor.unitconverter.ui.units.magneticflux.Maxwell;
import com.landetor.unitconverter.ui.units.magneticflux.MegaLine;
import com.landetor.unitconverter.ui.units.magneticflux.MicroWeber;
import com.landetor.unitconverter.ui.units.magneticflux.MiliWeber;
import com.landetor.unitconverter.ui.units.magneticflux.TeslaSquareCentimeter;
import com.landetor.unitconverter.ui.units.magneticflux.TeslaSquareMeter;
import com.landetor.unitconverter.ui.units.magneticflux.UnitPole;
import com.landetor.unitconverter.ui.units.magneticflux.VoltSecond;
import com.landetor.unitconverter.ui.units.magneticflux.Weber;
import com.landetor.unitconverter.ui.units.mass.Decagram;
import com.landetor.unitconverter.ui.units.mass.Gram;
import com.landetor.unitconverter.ui.units.mass.KiloGram;
import com.landetor.unitconverter.ui.units.mass.LongTon;
import com.landetor.unitconverter.ui.units.mass.MetricTon;
import com.landetor.unitconverter.ui.units.mass.MicroGram;
import com.landetor.unitconverter.ui.units.mass.MilliGram;
import com.landetor.unitconverter.ui.units.mass.Ounce;
import com.landetor.unitconverter.ui.units.mass.Pound;
import com.landetor.unitconverter.ui.units.mass.ShortTon;
import com.landetor.unitconverter.ui.units.mass.Stone;
import com.landetor.unitconverter.ui.units.power.BtusPerMinute;
import com.landetor.unitconverter.ui.units.power.FootPoundsPerMinute;
import com.landetor.unitconverter.ui.units.power.FootPoundsPerSecond;
import com.landetor.unitconverter.ui.units.power.HorsePower;
import com.landetor.unitconverter.ui.units.power.KiloWatts;
import com.landetor.unitconverter.ui.units.power.Watts;
import com.landetor.unitconverter.ui.units.pressure.Atmopshere;
import com.landetor.unitconverter.ui.units.pressure.Bar;
import com.landetor.unitconverter.ui.units.pressure.CentimetersOfMercury;
import com.landetor.unitconverter.ui.units.pressure.InchesOfMercury;
import com.landetor.unitconverter.ui.units.pressure.InchesOfWater;
import com.landetor.unitconverter.ui.units.pressure.KilogramPerSquareMeter;
import com.landetor.unitconverter.ui.units.pressure.Pascal;
import com.landetor.unitconverter.ui.units.pressure.PoundsPerSquareFoot;
import com.landetor.unitconverter.ui.units.pressure.PoundsPerSquareInch;
import com.landetor.unitconverter.ui.units.speed.FeetPerSecond;
import com.landetor.unitconverter.ui.units.speed.KilometersPerHour;
import com.landetor.unitconverter.ui.units.speed.Knot;
import com.landetor.unitconverter.ui.units.speed.MetersPerSecond;
import com.landetor.unitconverter.ui.units.speed.MilesPerHour;
import com.landetor.unitconverter.ui.units.temperature.Celsius;
import com.landetor.unitconverter.ui.units.temperature.Fahrenheit;
import com.landetor.unitconverter.ui.units.temperature.Kelvin;
import com.landetor.unitconverter.ui.units.time.Century;
import com.landetor.unitconverter.ui.units.time.Day;
import com.landetor.unitconverter.ui.units.time.Decade;
import com.landetor.unitconverter.ui.units.time.Hour;
import com.landetor.unitconverter.ui.units.time.MicroSecond;
import com.landetor.unitconverter.ui.units.time.MilliSecond;
import com.landetor.unitconverter.ui.units.time.Minute;
import com.landetor.unitconverter.ui.units.time.Month;
import com.landetor.unitconverter.ui.units.time.NanoSecond;
import com.landetor.unitconverter.ui.units.time.Second;
import com.landetor.unitconverter.ui.units.time.Week;
import com.landetor.unitconverter.ui.units.time.Year;
import com.landetor.unitconverter.ui.units.volume.CubicFoot;
import com.landetor.unitconverter.ui.units.volume.CubicInch;
import com.landetor.unitconverter.ui.units.volume.CubicMeter;
import com.landetor.unitconverter.ui.units.volume.ImperialGal;
import com.landetor.unitconverter.ui.units.volume.ImperialOz;
import com.landetor.unitconverter.ui.units.volume.ImperialPint;
import com.landetor.unitconverter.ui.units.volume.ImperialQuart;
import com.landetor.unitconverter.ui.units.volume.ImperialTableSpoon;
import com.landetor.unitconverter.ui.units.volume.ImperialTeaSpoon;
import com.landetor.unitconverter.ui.units.volume.Liter;
import com.landetor.unitconverter.ui.units.volume.MilliLiter;
import com.landetor.unitconverter.ui.units.volume.UsCup;
import com.landetor.unitconverter.ui.units.volume.UsGal;
import com.landetor.unitconverter.ui.units.volume.UsOz;
import com.landetor.unitconverter.ui.units.volume.UsPint;
import com.landetor.unitconverter.ui.units.volume.UsQuart;
import com.landetor.unitconverter.ui.units.volume.UsTableSpoon;
import com.landetor.unitconverter.ui.units.volume.UsTeaSpoon;
import com.landetor.unitconverter.ui.units.volumetricflow.AcreFootPerDay;
import com.landetor.unitconverter.ui.units.volumetricflow.BarrelPerDay;
import com.landetor.unitconverter.ui.units.volumetricflow.FootCubicPerHour;
import com.landetor.unitconverter.ui.units.volumetricflow.GallonPerDay;
import com.landetor.unitconverter.ui.units.volumetricflow.HundreedFootCubicPerDay;
import com.landetor.unitconverter.ui.units.volumetricflow.InchCubicPerHour;
import com.landetor.unitconverter.ui.units.volumetricflow.KilobarrelPerDay;
import com.landetor.unitconverter.ui.units.volumetricflow.LiterPerDay;
import com.landetor.unitconverter.ui.units.volumetricflow.MilliliterPerDay;
import com.landetor.unitconverter.ui.units.volumetricflow.OuncePerHour;
import com.landetor.unitconverter.ui.units.volumetricflow.QubicCentimeterPerDay;
import com.landetor.unitconverter.ui.units.volumetricflow.QubicMeterPerDay;
import com.landetor.unitconverter.ui.units.volumetricflow.QubicMeterPerSecond;
import com.landetor.unitconverter.ui.units.volumetricflow.YardCubicPerHour;

import java.util.HashMap;

/**
 * Has only static members, so no instance is ever needed, and all callers in the same class loader
 * share one converter table.
 */
public class UnitsConversation {

    /**
     * Keyed by each converter's getUnitID() string and filled only by InitalizeAllUnits; it stays
     * null until that method first runs. Lookups pass UnitUCItem.getId(), so a unit is found only
     * when that value matches a registered ID by equals and hashCode. The field is public and
     * assignable, so outside code can replace or change the table, and the null checks below
     * rebuild it only if it is set back to null.
     */
    public static HashMap<String, AbstractConversation> allUnitsConversionHashMap;

    /**
     * Creates a new map and registers 192 converters, one put per unit, grouped by the package
     * each unit class comes from. Calling it again throws away the previous map and its converter
     * instances and builds new ones. When two converters report the same ID, HashMap.put keeps the
     * later one, so the order of the blocks below decides which survives. For example, if a
     * cooking unit and a volume unit shared an ID, the volume unit, registered later, would win.
     * Insertion order has no effect on HashMap iteration order.
     */
    public static void InitalizeAllUnits(){
        // The field is assigned before any entry is added, so from here on it is non-null. The
        // lazy checks in the conversion methods treat a non-null field as already initialized.
        allUnitsConversionHashMap = new HashMap<>();
        // One local is reused for every unit. Each block builds a new instance, reads its ID and
        // stores it, so the map ends up with one object per distinct ID, and that object is shared
        // by all later conversions.
        AbstractConversation abs;

        // Angle units. Every block follows the same two-line pattern. Adding a unit means
        // importing its class and adding one such pair here; without it, lookups for its ID return
        // null and the conversion methods fall back to 0.0.
        abs = new Degrees();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Gradians();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Radians();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Area units. The map is flat, so these IDs share one key space with every other group;
        // the package a class lives in plays no part in its key.
        abs = new Acre();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Hectare();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new SquareCentimeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new SquareDecimeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new SquareFoot();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new SquareInch();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new SquareKilometer();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new SquareMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new SquareMile();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new SquareMilimeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new SquareYard();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Cooking units. These are separate classes from the volume and mass units and are stored
        // under whatever ID each one returns; only distinct IDs give distinct entries.
        abs = new CookingFluidOunce();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new CookingGallon();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new CookingGrams();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new CookingKilograms();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new CookingLiquidPints();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new CookingLiters();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new CookingMilliliters();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new CookingPounds();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new CookingTableSpoon();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new CookingTeaSpoon();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new CookingUSCup();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Uses the full package name because, without an import, the simple name Character means
        // java.lang.Character, which cannot be assigned to an AbstractConversation variable.
        abs = new com.landetor.unitconverter.ui.units.digitalimaging.Character();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new DiCentimeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new DiInch();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new DiMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new DiMillimeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new En();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new PicaComputer();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new PicaPrinter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Pixel();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new PointComputer();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new PointPrinter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Twip();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Digital resolution units, registered like every other group. getUnitID is read from the
        // live instance, so the key is whatever that call returns at this moment.
        abs = new DotInch();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new DotMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new DotMilimeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new PixelInch();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Bit();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Uses the full package name for the same reason as Character above: the bare name Byte
        // would otherwise mean java.lang.Byte.
        abs = new com.landetor.unitconverter.ui.units.digitalstorage.Byte();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new GigaBit();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new GigaByte();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new KiloBit();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new KiloByte();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MegaBit();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MegaByte();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new PetaBit();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new PetaByte();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new TeraBit();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new TeraByte();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Electrical conductivity units. The map key comes from getUnitID, not from the class
        // name, so renaming one of these classes does not change its lookup key.
        abs = new AbMhoCentimeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new AbmhoPerMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MhoCentimeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MhoPerMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MicroSiemensPerCentimeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MicroSiemensPerMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MilliSiemensPerCentimeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MilliSiemensPerMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new PicoSiementsPerMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new SiemensPerCentimeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new SiementsPerMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new StatMhoCentimeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new StatMhoPerMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Energy units. Every converter here is created even if no item ever refers to it; the
        // table is built in one pass, not per category.
        abs = new Btus();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Calories();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Ergs();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new FootPounds();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Joules();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new KilogramCalories();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new KilogramMeters();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new KilowattHours();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new NewtonMetters();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new WattHours();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Force units. getUnitID is called on each new instance right after construction, so the
        // ID must be available without any further setup call.
        abs = new Dyne();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new KiloPond();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new KipForce();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MiliGraveForce();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Newton();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new OunceForce();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Poundal();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new PoundForce();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Sthene();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new TonForce();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Fuel consumption units. Whatever relation each one uses to reach its main unit lives in
        // its own ConvertFromUnitToMainUnit and ConvertFromMainUnitToUnit; this table only routes
        // values to it.
        abs = new KmPerLiter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new LiterPerHundredKms();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MpgImp();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MpgUs();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Length units. A converter is registered here even for a unit that items may flag as
        // primary. For such items the methods below return the input before using the map, so the
        // entry is only reached for items not flagged primary.
        abs = new CentiMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new DeciMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Foot();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Inch();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new KiloMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Meter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MicroMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Mile();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MilliMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new NanoMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new NauticMile();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Yard();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Magnetic flux units. Every put returns the previous value for the key, which is ignored
        // here, so a duplicate ID replaces the earlier entry without any warning.
        abs = new GausSquareCentimeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new KiloLine();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Line();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Maxwell();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MegaLine();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MicroWeber();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MiliWeber();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new TeslaSquareCentimeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new TeslaSquareMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new UnitPole();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new VoltSecond();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Weber();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Mass units. All constructors run here at once, on the first conversion of any kind, so
        // any work a constructor does is paid for every unit, not only the ones a caller needs.
        abs = new Decagram();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Gram();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new KiloGram();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new LongTon();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MetricTon();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MicroGram();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MilliGram();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Ounce();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Pound();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new ShortTon();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Stone();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Power units. Registration order within a group has no effect on lookups; it matters only
        // when two IDs collide.
        abs = new BtusPerMinute();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new FootPoundsPerMinute();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new FootPoundsPerSecond();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new HorsePower();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new KiloWatts();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Watts();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Pressure units. Registering a class only requires that it be assignable to
        // AbstractConversation and expose getUnitID; the declared type of the shared local checks
        // this at compile time.
        abs = new Atmopshere();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Bar();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new CentimetersOfMercury();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new InchesOfMercury();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new InchesOfWater();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new KilogramPerSquareMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Pascal();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new PoundsPerSquareFoot();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new PoundsPerSquareInch();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Speed units, stored the same way; each one is found later only through the ID on a
        // UnitUCItem.
        abs = new FeetPerSecond();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new KilometersPerHour();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Knot();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MetersPerSecond();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MilesPerHour();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Temperature units, routed the same way as every other group. The methods below only pick
        // a converter and call it, without adding or scaling anything, so any offset between
        // scales is a matter for the converters themselves.
        abs = new Celsius();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Fahrenheit();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Kelvin();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Time units. Each converter instance lives as long as the map, so any state a converter
        // kept between calls would be shared by every conversion for that ID.
        abs = new Century();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Day();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Decade();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Hour();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MicroSecond();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MilliSecond();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Minute();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Month();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new NanoSecond();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Second();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Week();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Year();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Volume units, registered after the cooking group; if an ID clashes with a cooking unit,
        // these later entries replace the earlier ones.
        abs = new CubicFoot();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new CubicInch();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new CubicMeter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new ImperialGal();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new ImperialOz();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new ImperialPint();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new ImperialQuart();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new ImperialTableSpoon();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new ImperialTeaSpoon();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new Liter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MilliLiter();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new UsCup();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new UsGal();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new UsOz();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new UsPint();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new UsQuart();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new UsTableSpoon();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new UsTeaSpoon();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Volumetric flow units, the last group: an ID registered here overrides the same ID from
        // any group above.
        abs = new AcreFootPerDay();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new BarrelPerDay();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new FootCubicPerHour();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new GallonPerDay();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new HundreedFootCubicPerDay();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new InchCubicPerHour();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new KilobarrelPerDay();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new LiterPerDay();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new MilliliterPerDay();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new OuncePerHour();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new QubicCentimeterPerDay();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new QubicMeterPerDay();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        abs = new QubicMeterPerSecond();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

        // Last registration. The method then returns with the map fully populated, and a caller
        // that triggered it lazily goes on to its lookup only after that.
        abs = new YardCubicPerHour();
        allUnitsConversionHashMap.put(abs.getUnitID(), abs);

    }

    /**
     * Turns a value in the primary unit into the unit described by unitUCItem. The item's primary
     * flag is checked first, so a primary item needs no registered converter; otherwise the
     * converter is found by the item's ID and its ConvertFromMainUnitToUnit gives the result. An
     * unknown ID gives 0.0 rather than null or an exception. Example: a primary item with 12.5
     * gives 12.5; a non-primary item whose ID was never registered gives 0.0 whatever the input.
     */
    public static Double convertPrimaryUnitValueToUnityValue(UnitUCItem unitUCItem, Double primaryUnitValue){
        // Lazy build: the first conversion of either kind creates the table, even when the item
        // turns out to be primary and the table is not used.
        if (allUnitsConversionHashMap == null)
            InitalizeAllUnits();
        // Identity case: the value is already in the primary unit, so the same Double object is
        // returned, including null if null was passed in.
        if (unitUCItem.getPrimary_unit())
            return primaryUnitValue;
        // HashMap accepts a null key in get, so a null ID finds nothing unless some converter was
        // registered under a null ID.
        AbstractConversation absCls = allUnitsConversionHashMap.get(unitUCItem.getId());
        // With no converter, 0.0 is returned instead of the input, so a non-primary item without a
        // registration always reads as zero here.
        if (absCls == null)
            return 0.0;
        // The converter's own formula gives the value in this item's unit; a null primaryUnitValue
        // reaches it unchanged, and what happens then depends on that method.
        return absCls.ConvertFromMainUnitToUnit(primaryUnitValue);
    }

    /**
     * Inverse of convertPrimaryUnitValueToUnityValue: takes what the user typed in the item's unit
     * and expresses it in the primary unit through ConvertFromUnitToMainUnit. Together they form
     * the two-step path between any two units: for source A and target B, pass A and the input
     * here, then pass B and this result to the other method. If A is primary, this step returns
     * the input unchanged; if B is primary, the second step does; if both are, the input comes
     * back untouched.
     */
    public static Double convertUserInputToPrimaryUnitValue(UnitUCItem unitUCItem,  Double userInput){
        // The same lazy build as in the other method, so whichever conversion runs first creates
        // the table.
        if (allUnitsConversionHashMap == null)
            InitalizeAllUnits();
        // The input is already a primary value, so no lookup or arithmetic happens and the same
        // object is returned.
        if (unitUCItem.getPrimary_unit())
            return userInput;
        // Uses the same key as the reverse direction, so one registration serves conversions both
        // into and out of a unit.
        AbstractConversation absCls = allUnitsConversionHashMap.get(unitUCItem.getId());
        // An unregistered ID gives 0.0 here too. Passed on to the other method, that 0.0, not the
        // user's value, is what gets converted into the target unit.
        if (absCls == null)
            return 0.0;
        // The result is in the primary unit, ready to pass to convertPrimaryUnitValueToUnityValue
        // for any target item.
        return absCls.ConvertFromUnitToMainUnit(userInput);
    }
}
