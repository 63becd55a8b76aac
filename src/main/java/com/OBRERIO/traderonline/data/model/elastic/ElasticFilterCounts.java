/*
 * Turns facet buckets from a search response into typed refine-filter option lists, each option
 * carrying a display name and the bucket's count. Every facet field holds a list of
 * ElasticSearchFacet, and each getter reads only the first facet's data items, building at most
 * one option per item. Nothing in this class assigns the fields, so each getter returns null (or 0
 * for the total) until they are filled from outside. Inside the loops, a per-item try/catch drops
 * any item that fails to parse, so a returned list can be shorter than the bucket list. Range
 * facets (year, hours, engine size, mileage, length, weight, price) label a bucket from its
 * from/to bounds: a from of 0 or 1 means open below, and a to of 0 means open above.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.KeywordAutocompleteItemModel;
import com.OBRERIO.traderonline.data.model.refine.BaseColor;
import com.OBRERIO.traderonline.data.model.refine.CabType;
import com.OBRERIO.traderonline.data.model.refine.Category;
import com.OBRERIO.traderonline.data.model.refine.City;
import com.OBRERIO.traderonline.data.model.refine.Condition;
import com.OBRERIO.traderonline.data.model.refine.DriveTrain;
import com.OBRERIO.traderonline.data.model.refine.EngineSize;
import com.OBRERIO.traderonline.data.model.refine.EngineType;
import com.OBRERIO.traderonline.data.model.refine.FuelType;
import com.OBRERIO.traderonline.data.model.refine.GrossVehicleWeight;
import com.OBRERIO.traderonline.data.model.refine.HasFloorplan;
import com.OBRERIO.traderonline.data.model.refine.Hours;
import com.OBRERIO.traderonline.data.model.refine.IsBunkhouse;
import com.OBRERIO.traderonline.data.model.refine.Length;
import com.OBRERIO.traderonline.data.model.refine.Make;
import com.OBRERIO.traderonline.data.model.refine.MasterClass;
import com.OBRERIO.traderonline.data.model.refine.Mileage;
import com.OBRERIO.traderonline.data.model.refine.Model;
import com.OBRERIO.traderonline.data.model.refine.MovementType;
import com.OBRERIO.traderonline.data.model.refine.Price;
import com.OBRERIO.traderonline.data.model.refine.RentalType;
import com.OBRERIO.traderonline.data.model.refine.SellerType;
import com.OBRERIO.traderonline.data.model.refine.Size;
import com.OBRERIO.traderonline.data.model.refine.SleepingCapacity;
import com.OBRERIO.traderonline.data.model.refine.Slideouts;
import com.OBRERIO.traderonline.data.model.refine.State;
import com.OBRERIO.traderonline.data.model.refine.TagLine;
import com.OBRERIO.traderonline.data.model.refine.TransmissionSpeed;
import com.OBRERIO.traderonline.data.model.refine.TransmissionType;
import com.OBRERIO.traderonline.data.model.refine.Trim;
import com.OBRERIO.traderonline.data.model.refine.Type;
import com.OBRERIO.traderonline.data.model.refine.UpfitCategory;
import com.OBRERIO.traderonline.data.model.refine.UpfitMake;
import com.OBRERIO.traderonline.data.model.refine.Year;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.ResUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;

public class ElasticFilterCounts 
{

	/**
	 * State buckets whose values pack a name and an id joined by a pipe. Only the first facet in
	 * the list is read.
	 */
	ArrayList<ElasticSearchFacet> state_facet;
	/**
	 * City buckets whose values are used as plain names, with no id.
	 */
	ArrayList<ElasticSearchFacet> city;
	/**
	 * Builds State options by splitting each value on the pipe. For example, "Texas|TX" gives name
	 * Texas and id TX, plus the bucket count. A value with no pipe throws on arr[1], and the catch
	 * skips that item.
	 */
	public ArrayList<State> getStateFacet()
	{
		
		if(state_facet!=null)
		{

			ArrayList<State> states_list = new ArrayList<State>();

			// get(0) sits outside the try, so the facet list must hold at least one facet, or the
			// exception leaves the method.
			for(ElasticSearchFacetItem si:state_facet.get(0).getData())
			{
				try
				{
					State option=new State();
					// split takes a regex, so the pipe is escaped; an unescaped "|" would split
					// between every character and put the wrong pieces into name and id.
					String[] arr=si.getValue().split("\\|");
					option.setName(arr[0]);
					option.setId(arr[1]);
					option.setCount(si.getCount());
					states_list.add(option);

				}
				catch(Exception ex)
				{
				}
			}

			return states_list;
		}
		return null;
	}
	
	/**
	 * Copies each value unchanged as the city name and sets no id. Only a failing getter call can
	 * drop an item here.
	 */
	public ArrayList<City> getCityFacet()
	{
		if(city!=null)
		{

			ArrayList<City> city_name_list = new ArrayList<City>();

			for(ElasticSearchFacetItem si:city.get(0).getData())
			{
				try
				{
					City option=new City();
					option.setName(si.getValue());
					option.setCount(si.getCount());

					city_name_list.add(option);
					
				}
				catch(Exception ex)
				{
					
				}

			}
			return city_name_list;
		}

		return null;
	}
	ArrayList<ElasticSearchFacet> master_class_facet;

	/**
	 * Same name|id parsing as the state facet, producing MasterClass options from
	 * master_class_facet.
	 */
	public ArrayList<MasterClass> getMasterClassFacet()
	{
		
		if(master_class_facet!=null)
		{

			ArrayList<MasterClass> master_class_list = new ArrayList<MasterClass>();

			for(ElasticSearchFacetItem si:master_class_facet.get(0).getData())
			{
				try
				{
					MasterClass option=new MasterClass();

					String[] arr=si.getValue().split("\\|");
					option.setName(arr[0]);
					option.setId(arr[1]);

					option.setCount(si.getCount());



					master_class_list.add(option);

				}
				catch(Exception ex)
				{
					
				}
			}
			return master_class_list;
		}
		return null;
	}
	
	ArrayList<ElasticSearchFacet> class_facet;
	/**
	 * Reads class_facet and produces Type options, using the same name|id split as the other
	 * id-bearing facets.
	 */
	public ArrayList<Type> getClassFacet()
	{
		
		if(class_facet!=null)
		{

			ArrayList<Type> type_list = new ArrayList<Type>();

			for(ElasticSearchFacetItem si:class_facet.get(0).getData())
			{
				try
				{
					Type option=new Type();

					String[] arr=si.getValue().split("\\|");
					option.setName(arr[0]);
					option.setId(arr[1]);

					option.setCount(si.getCount());



					type_list.add(option);
				}
				catch(Exception ex)
				{
					
				}
			}
			return type_list;
		}
		return null;
	}

	ArrayList<ElasticSearchFacet> category_facet;	
	ArrayList<ElasticSearchFacet> class_category_facet;
	/**
	 * Prefers class_category_facet whenever it is non-null, even if its items all fail to parse
	 * and an empty list results. category_facet is read only when class_category_facet is null.
	 */
	public ArrayList<Category> getCategoryFacet()
	{
		
		if(class_category_facet!=null)
		{

			ArrayList<Category> category_list = new ArrayList<Category>();

			for(ElasticSearchFacetItem si:class_category_facet.get(0).getData())
			{
				try
				{
					Category option=new Category();

					// value holds "parent|...:name|id"
					String[] parts=si.getValue().split(":");

					// For example, "Trucks|12:Pickup|34" splits on the colon into "Trucks|12" and
					// "Pickup|34". That gives parent name Trucks, name Pickup and id 34, and the
					// parent id 12 is discarded. Segments after a second colon are ignored, and a
					// value without a colon fails on parts[1] and is skipped.
					String[] parentParts=parts[0].split("\\|");
					String[] nameParts=parts[1].split("\\|");

					option.setParentName(parentParts[0]);
					option.setName(nameParts[0]);
					option.setId(nameParts[1]);


					option.setCount(si.getCount());



					category_list.add(option);

				}
				catch(Exception ex)
				{
					
				}
			}
			return category_list;
		}
		// Fallback form: flat name|id values with no parent, so parentName is left unset.
		if(category_facet!=null)
		{
			ArrayList<Category> category_list = new ArrayList<Category>();

			for(ElasticSearchFacetItem si:category_facet.get(0).getData())
			{
				try
				{
					Category option=new Category();

					String[] parts=si.getValue().split("\\|");


					option.setName(parts[0]);
					option.setId(parts[1]);


					option.setCount(si.getCount());



					category_list.add(option);

				}
				catch(Exception ex)
				{
					
				}
			}
			return category_list;

		}
		return null;
	}


	ArrayList<ElasticSearchFacet> make_facet;
	/**
	 * Same name|id split as the other facets, except that the name is trimmed.
	 */
	public ArrayList<Make> getMakeFacet()
	{
		if(make_facet!=null)
		{

			ArrayList<Make> make_list = new ArrayList<Make>();

			for(ElasticSearchFacetItem si:make_facet.get(0).getData())
			{
				try
				{
					Make option=new Make();

					String[] arr=si.getValue().split("\\|");
					// trim removes surrounding whitespace, so "Ford |7" gives the name "Ford". The
					// id in arr[1] is not trimmed.
					option.setName(arr[0].trim());
					option.setId(arr[1]);

					option.setCount(si.getCount());



					make_list.add(option);


				}
				catch(Exception ex)
				{
					
				}
			}
			return make_list;
		}
		return null;
	}


	ArrayList<ElasticSearchFacet> model_facet;
	/**
	 * Builds Model options from model_facet with the name|id split. Items missing the pipe are
	 * dropped.
	 */
	public ArrayList<Model> getModelFacet()
	{

		if(model_facet!=null)
		{

			ArrayList<Model> model_list = new ArrayList<Model>();

			for(ElasticSearchFacetItem si:model_facet.get(0).getData())
			{

				try
				{
					Model option=new Model();

					String[] arr=si.getValue().split("\\|");
					option.setName(arr[0]);
					option.setId(arr[1]);

					option.setCount(si.getCount());



					model_list.add(option);

				}
				catch(Exception ex)
				{
					
				}
			}
			return model_list;
		}
		return null;
	}
	
	ArrayList<ElasticSearchFacet> trim_facet;
	
	/**
	 * Builds Trim options from trim_facet with the name|id split. Items missing the pipe are
	 * dropped.
	 */
	public ArrayList<Trim> getTrimFacet()
	{

		if(trim_facet!=null)
		{

			ArrayList<Trim> trim_list = new ArrayList<Trim>();

			for(ElasticSearchFacetItem si:trim_facet.get(0).getData())
			{

				try
				{
					Trim option=new Trim();

					String[] arr=si.getValue().split("\\|");
					option.setName(arr[0]);
					option.setId(arr[1]);

					option.setCount(si.getCount());



					trim_list.add(option);

				}
				catch(Exception ex)
				{
					
				}
			}
			return trim_list;
		}
		return null;
	}

	
	ArrayList<ElasticSearchFacet> year;
	/**
	 * Builds one Year option per range bucket and labels it by which bound is open.
	 */
	public ArrayList<Year> getYearFacet()
	{
		if(year!=null)
		{

			ArrayList<Year> year_list = new ArrayList<Year>();

			for(ElasticSearchFacetItem si:year.get(0).getData())
			{
				try
				{
					// The raw bounds, including the 0 or 1 used as an open-end marker, go to the
					// constructor; only the label interprets them.
					Year option=new Year(si.getFrom(),si.getTo());

					// This is checked first, so from 0 to 2000 gives "2000 And Older" and from 1
					// to 0 gives "0 And Older". From 2015 to 0 gives "2015 And Newer", and from
					// 2005 to 2010 gives "2005 - 2010".
					if(si.getFrom()==0 || si.getFrom()==1)
					{
						option.setName(si.getTo()+" And Older");
					}
					else if(si.getTo()==0)
					{
						option.setName(si.getFrom()+" And Newer");
					}
					else
					{
						option.setName(si.getFrom()+" - "+si.getTo());
					}


					option.setCount(si.getCount());

					year_list.add(option);
				}
				catch(Exception ex)
				{
					
				}
			}

			return year_list;
		}
		return null;
	}

	
	
	ArrayList<ElasticSearchFacet> condition;
	/**
	 * Collapses each condition value into a code: only the exact, case-sensitive "New" gives "N",
	 * and every other value, such as "Used" or "new", gives "U". A null value throws inside the
	 * try and is dropped.
	 */
	public ArrayList<Condition> getConditionFacet()
	{

		if(condition!=null)
		{

			ArrayList<Condition> condition_list = new ArrayList<Condition>();


			for(ElasticSearchFacetItem si:condition.get(0).getData())
			{
				try
				{
					Condition option=new Condition();

					option.setName(si.getValue().equals("New")?"N":"U");
					option.setCount(si.getCount());


					condition_list.add(option);
				}
				catch(Exception ex)
				{
					
				}
			}
			return condition_list;
		}
		return null;
	}
	
	ArrayList<ElasticSearchFacet> tagline;
	/**
	 * Copies each tagline value as the name, with its count.
	 */
	public ArrayList<TagLine> getTaglineFacet()
	{
		if(tagline!=null)
		{

			ArrayList<TagLine> tagline_list = new ArrayList<TagLine>();

			for(ElasticSearchFacetItem si:tagline.get(0).getData())
			{
				try
				{
					TagLine option=new TagLine();

					option.setName(si.getValue());
					option.setCount(si.getCount());
					tagline_list.add(option);
				}
				catch(Exception ex)
				{
					
				}
			}
			return tagline_list;
			
		}
		return null;
	}
	

	ArrayList<ElasticSearchFacet> seller_type;
	/**
	 * Copies each seller type value as the name, with its count. No id is parsed.
	 */
	public ArrayList<SellerType> getSellerTypeFacet()
	{
		
		if(seller_type!=null)
		{

			ArrayList<SellerType> seller_type_list = new ArrayList<SellerType>();

			for(ElasticSearchFacetItem si:seller_type.get(0).getData())
			{
				try
				{
					SellerType option=new SellerType();

					option.setName(si.getValue());
					option.setCount(si.getCount());



					seller_type_list.add(option);



				}
				catch(Exception ex)
				{
					
				}
			}
			return seller_type_list;
		}
		return null;
	}
	

	ArrayList<ElasticSearchFacet> hours;
	/**
	 * Builds hour ranges with the default locale's NumberFormat, so in a US English locale 5000 is
	 * shown as "5,000".
	 */
	public ArrayList<Hours> getHoursFacet()
	{
		if(hours!=null)
		{

			ArrayList<Hours> hours_list = new ArrayList<Hours>();

			for(ElasticSearchFacetItem si:hours.get(0).getData())
			{
				try
				{
					Hours option=new Hours(si.getFrom(),si.getTo());
					// From 1 to 500 gives "500 hrs. And Under", from 10000 to 0 gives "10,000 hrs.
					// And Over", and from 500 to 1000 gives "500 hrs. - 1,000 hrs.".
					if(si.getFrom()==0 || si.getFrom()==1)
					{
						option.setName(NumberFormat.getInstance().format(si.getTo())+" hrs. And Under");
					}
					else if(si.getTo()==0)
					{
						option.setName(NumberFormat.getInstance().format(si.getFrom())+" hrs. And Over");
					}
					else
					{
						option.setName(NumberFormat.getInstance().format(si.getFrom())+" hrs. - "+NumberFormat.getInstance().format(si.getTo())+" hrs.");
					}

					option.setCount(si.getCount());

					hours_list.add(option);

				}
				catch(Exception ex)
				{
					
				}
			}
			return hours_list;
			
		}
		
		return null;
	}
	
	ArrayList<ElasticSearchFacet> engine_size;
	/**
	 * Picks one of two label styles from the engine size label resource. Both branches iterate the
	 * same first facet.
	 */
	public ArrayList<EngineSize> getEngineSizeFacet()
	{
		
		if(engine_size!=null)
		{

			ArrayList<EngineSize> engine_size_list = new ArrayList<EngineSize>();

			// The comparison is exact, so only the label "L" takes the plain-value branch; any
			// other label, such as "cc", takes the range branch.
			if(ResUtil.getInstance().getString(R.string.engineSizeLabelText).equals("L"))
			{

				for(ElasticSearchFacetItem si:engine_size.get(0).getData())
				{

					try
					{
						// In the "L" branch, the no-argument constructor is used and the raw value
						// becomes the name, so no range bounds are set on the option.
						EngineSize option=new EngineSize();


						option.setName(si.getValue());
						option.setCount(si.getCount());

						engine_size_list.add(option);
					}
					catch(Exception ex)
					{
						
					}
				}
			}
			else
			{

				for(ElasticSearchFacetItem si:engine_size.get(0).getData())
				{
					try
					{
						EngineSize option=new EngineSize(si.getFrom(),si.getTo());

						if(si.getFrom()==0 || si.getFrom()==1)
						{
							// For example, from 1 to 250 gives "250 cc And Under", and from 1000
							// to 0 gives "1,000 cc And Over".
							option.setName(NumberFormat.getInstance().format(si.getTo())+" cc And Under");
						}
						else if(si.getTo()==0)
						{
							option.setName(NumberFormat.getInstance().format(si.getFrom())+" cc And Over");
						}
						else
						{
							option.setName(NumberFormat.getInstance().format(si.getFrom())+" cc - "+NumberFormat.getInstance().format(si.getTo())+" cc");
						}

						option.setCount(si.getCount());

						engine_size_list.add(option);
					}
					catch(Exception ex)
					{
						
					}
				}
			}

			return engine_size_list;
		}

		return null;


	}
	
	ArrayList<ElasticSearchFacet> mileage;
	/**
	 * Builds mileage ranges, placing the unit label from resources after each number.
	 */
	public ArrayList<Mileage> getMileageFacet()
	{
		if(mileage!=null)
		{

			ArrayList<Mileage> mileage_list = new ArrayList<Mileage>();

			// The label is read once before the loop and shared by every item. With the label
			// "mi", from 50000 to 0 gives "50,000 mi And Over".
			String label= ResUtil.getInstance().getString(R.string.mileageLabelText);
			for(ElasticSearchFacetItem si:mileage.get(0).getData())
			{
				try
				{
					Mileage option=new Mileage(si.getFrom(),si.getTo());


					if(si.getFrom()==0 || si.getFrom()==1)
					{
						option.setName(NumberFormat.getInstance().format(si.getTo())+" "+label+" And Under");
					}
					else if(si.getTo()==0)
					{
						option.setName(NumberFormat.getInstance().format(si.getFrom())+" "+label+" And Over");
					}
					else
					{
						option.setName(NumberFormat.getInstance().format(si.getFrom())+" "+label+" - "+NumberFormat.getInstance().format(si.getTo())+" "+label);
					}

					option.setCount(si.getCount());

					mileage_list.add(option);
				}
				catch(Exception ex)
				{
					
				}
			}
			return mileage_list;
			
		}
		return null;
	}
	
	ArrayList<ElasticSearchFacet> length;
	/**
	 * Builds length ranges in feet. For example, from 0 to 20 gives "20 ft. And Under", and from
	 * 20 to 30 gives "20 ft. - 30 ft.".
	 */
	public ArrayList<Length> getLengthFacet()
	{
		if(length!=null)
		{

			ArrayList<Length> length_list = new ArrayList<Length>();

			for(ElasticSearchFacetItem si:length.get(0).getData())
			{
				try
				{
					Length option=new Length(si.getFrom(),si.getTo());

					if(si.getFrom()==0 || si.getFrom()==1)
					{
						option.setName(NumberFormat.getInstance().format(si.getTo())+" ft. And Under");
					}
					else if(si.getTo()==0)
					{
						option.setName(NumberFormat.getInstance().format(si.getFrom())+" ft. And Over");
					}
					else
					{
						option.setName(NumberFormat.getInstance().format(si.getFrom())+" ft. - "+NumberFormat.getInstance().format(si.getTo())+" ft.");
					}



					option.setCount(si.getCount());

					length_list.add(option);

				}
				catch(Exception ex)
				{
					
				}
			}
			return length_list;

		}
		return null;
	}
	
	
	ArrayList<ElasticSearchFacet> gross_vehicle_weight;
	/**
	 * Builds gross vehicle weight ranges in pounds. For example, from 10000 to 0 gives "10,000
	 * lbs. And Over".
	 */
	public ArrayList<GrossVehicleWeight> getGrossVehicleWeightFacet()
	{
		if(gross_vehicle_weight!=null)
		{

			ArrayList<GrossVehicleWeight> length_list = new ArrayList<GrossVehicleWeight>();

			for(ElasticSearchFacetItem si:gross_vehicle_weight.get(0).getData())
			{
				try
				{
					GrossVehicleWeight option=new GrossVehicleWeight(si.getFrom(),si.getTo());

					if(si.getFrom()==0 || si.getFrom()==1)
					{
						option.setName(NumberFormat.getInstance().format(si.getTo())+" lbs. And Under");
					}
					else if(si.getTo()==0)
					{
						option.setName(NumberFormat.getInstance().format(si.getFrom())+" lbs. And Over");
					}
					else
					{
						option.setName(NumberFormat.getInstance().format(si.getFrom())+" lbs. - "+NumberFormat.getInstance().format(si.getTo())+" lbs.");
					}



					option.setCount(si.getCount());

					length_list.add(option);
				}
				catch(Exception ex)
				{
					
				}
			}
			return length_list;
		}
		return null;
	}
	
	ArrayList<ElasticSearchFacet> sleeping_capacity;
	/**
	 * Turns numeric bucket values into whole-number options used both as the label and as the
	 * parameter.
	 */
	public ArrayList<SleepingCapacity> getSleepingCapacityFacet()
	{
		if(sleeping_capacity!=null)
		{

			ArrayList<SleepingCapacity> sleeping_list = new ArrayList<SleepingCapacity>();

			for(ElasticSearchFacetItem si:sleeping_capacity.get(0).getData())
			{
				try
				{
					SleepingCapacity option=new SleepingCapacity();
					// The value is parsed as a double and then truncated, so "4.0" and "4.7" both
					// become 4. Non-numeric or null values throw and the item is dropped.
					int x=(int)Double.parseDouble(si.getValue());

					option.setName(String.valueOf(x));
					option.setCount(si.getCount());
					option.setParameters(x);




					sleeping_list.add(option);

				}
				catch(Exception ex)
				{
					
				}
			}
			return sleeping_list;
		}
		return null;
	}
	
	ArrayList<ElasticSearchFacet> has_floorplan;
	/**
	 * Maps the floorplan flag to a display name and keeps unexpected values visible as "Unknown".
	 */
	public ArrayList<HasFloorplan> getHasFloorplanFacet()
	{
		if(has_floorplan!=null)
		{

			ArrayList<HasFloorplan> has_floorplan_list = new ArrayList<HasFloorplan>();

			for(ElasticSearchFacetItem si:has_floorplan.get(0).getData())
			{
				try
				{
					HasFloorplan option=new HasFloorplan();
					String name="Unknown";

					String val=si.getValue();
					// The match is case-sensitive: only "true" and "false" become Yes and No, so
					// "True" stays Unknown. Switching on a null string throws, and the catch drops
					// the item.
					switch (val)
					{
					case "true":
						name="Yes";
						break;
					case "false":
						name="No";
						break;
					}
					option.setName(name);;
					option.setCount(si.getCount());

					has_floorplan_list.add(option);
				}
				catch(Exception ex)
				{
					
				}
			}
			return has_floorplan_list;
		}
		return null;
	}
	
	ArrayList<ElasticSearchFacet> is_bunkhouse;
	/**
	 * Same true/false to Yes/No/Unknown mapping as the floorplan facet, applied to is_bunkhouse.
	 */
	public ArrayList<IsBunkhouse> getBunkhouseFacet()
	{
		
		if(is_bunkhouse!=null)
		{

			ArrayList<IsBunkhouse> has_floorplan_list = new ArrayList<IsBunkhouse>();

			for(ElasticSearchFacetItem si:is_bunkhouse.get(0).getData())
			{
				try
				{

					IsBunkhouse option=new IsBunkhouse();
					String name="Unknown";

					String val=si.getValue();
					switch (val)
					{
					case "true":
						name="Yes";
						break;
					case "false":
						name="No";
						break;
					}
					option.setName(name);;
					option.setCount(si.getCount());

					has_floorplan_list.add(option);
				}
				catch(Exception ex)
				{

				}
			}
			return has_floorplan_list;
		}
		return null;
	}
	ArrayList<ElasticSearchFacet> slideouts;
	/**
	 * Same truncating numeric parse as sleeping capacity: "2.0" gives the name "2" and the
	 * parameter 2.
	 */
	public ArrayList<Slideouts> getSlideoutsFacet()
	{
		
		if(slideouts!=null)
		{

			ArrayList<Slideouts> slideouts_list = new ArrayList<Slideouts>();

			for(ElasticSearchFacetItem si:slideouts.get(0).getData())
			{

				try
				{
					Slideouts option=new Slideouts();

					int count=(int)Double.parseDouble(si.getValue());

					option.setName(String.valueOf(count));
					option.setCount(si.getCount());
					option.setParameters(count);


					slideouts_list.add(option);

				}
				catch(Exception ex)
				{
					
				}
			}
			return slideouts_list;
		}
		return null;
	}
	ArrayList<ElasticSearchFacet> ad_id;
	/**
	 * Returns the count of the first bucket of the first facet, or 0 when ad_id is null. There is
	 * no try here, so an empty facet or bucket list throws to the caller.
	 */
	public int getTotalAdCount()
	{		
		if(ad_id!=null)
		{
			return ad_id.get(0).getData().get(0).getCount();
		}

		return 0;		

	}
	ArrayList<ElasticSearchFacet> price;
	/**
	 * Builds price ranges with a dollar sign before each formatted number.
	 */
	public ArrayList<Price> getPriceFacet()
	{
		
		if(price!=null)
		{
			

			ArrayList<Price> price_list = new ArrayList<Price>();

			for(ElasticSearchFacetItem si:price.get(0).getData())
			{
				try
				{
					Price option=new Price(si.getFrom(),si.getTo());

					// For example, from 0 to 10000 gives "$10,000 And Under", from 50000 to 0
					// gives "$50,000 And Over", and from 20000 to 30000 gives "$20,000 - $30,000".
					if(si.getFrom()==0 || si.getFrom()==1)
					{
						option.setName("$"+NumberFormat.getInstance().format(si.getTo())+" And Under");
					}else
					if(si.getTo()==0)
					{
						option.setName("$"+NumberFormat.getInstance().format(si.getFrom())+" And Over");
					}
					else
					{
						option.setName("$"+NumberFormat.getInstance().format(si.getFrom())+" - $"+NumberFormat.getInstance().format(si.getTo()));

					}



					option.setCount(si.getCount());

					price_list.add(option);
				}
				catch(Exception ex)
				{
					
				}
			}
			return price_list;
		}
		return null;
	}

	ArrayList<ElasticSearchFacet> movement_type ;

	/**
	 * Copies each movement type value as the name, with its count.
	 */
	public ArrayList<MovementType> getMovementTypeFacet()
	{

		if(movement_type !=null)
		{


			ArrayList<MovementType> movement_type_list = new ArrayList<MovementType>();

			for(ElasticSearchFacetItem si:movement_type.get(0).getData())
			{
				try
				{

					MovementType option=new MovementType();
					option.setName(si.getValue());
					option.setCount(si.getCount());
					movement_type_list.add(option);
				}
				catch(Exception ex)
				{
					
				}
			}


			return movement_type_list;
		}
		return null;
	}
	ArrayList<ElasticSearchFacet> rental_type;
	/**
	 * Copies each rental type value as the name, with its count.
	 */
	public ArrayList<RentalType> getRentalTypeFacet()
	{


		if(rental_type!=null)
		{


			ArrayList<RentalType> rental_type_list = new ArrayList<RentalType>();

			for(ElasticSearchFacetItem si:rental_type.get(0).getData())
			{
				try
				{
					RentalType option=new RentalType();

					option.setName(si.getValue());
					option.setCount(si.getCount());

					rental_type_list.add(option);
				}
				catch(Exception ex)
				{
					
				}
			}


			return rental_type_list;
		}
		return null;
	}
	ArrayList<ElasticSearchFacet> size;
	/**
	 * Copies each size value as the name, with its count.
	 */
	public ArrayList<Size> getSizeFacet()
	{
		if(size!=null)
		{

			ArrayList<Size> size_list = new ArrayList<Size>();

			for(ElasticSearchFacetItem si:size.get(0).getData())
			{
				try
				{
					Size option=new Size();

					option.setName(si.getValue());
					option.setCount(si.getCount());

					size_list.add(option);
				}
				catch(Exception ex)
				{
					
				}
			}
			return size_list;
		}
		return null;
	}
	ArrayList<ElasticSearchFacet> cab_type;
	/**
	 * Copies each cab type value as the name, with its count.
	 */
	public ArrayList<CabType> getCabTypeFacet()
	{
		if(cab_type!=null)
		{

			ArrayList<CabType> cab_type_list = new ArrayList<CabType>();

			for(ElasticSearchFacetItem si:cab_type.get(0).getData())
			{
				try
				{
					CabType option=new CabType();

					option.setName(si.getValue());
					option.setCount(si.getCount());

					cab_type_list.add(option);
				}
				catch(Exception ex)
				{
					
				}
			}
			return cab_type_list;
		}
		return null;
	}
	ArrayList<ElasticSearchFacet> transmission_type;
	/**
	 * Copies each transmission type value as the name, with its count.
	 */
	public ArrayList<TransmissionType> getTransmissionTypeFacet()
	{
		if(transmission_type!=null)
		{

			ArrayList<TransmissionType> transmission_type_list = new ArrayList<TransmissionType>();

			for(ElasticSearchFacetItem si:transmission_type.get(0).getData())
			{
				try
				{
					TransmissionType option=new TransmissionType();

					option.setName(si.getValue());
					option.setCount(si.getCount());

					transmission_type_list.add(option);
				}
				catch(Exception ex)
				{
					
				}
			}
			return transmission_type_list;
		}
		return null;
	}
	ArrayList<ElasticSearchFacet> transmission_speed;
	/**
	 * Copies each transmission speed value unchanged as the name; it is not parsed as a number,
	 * unlike slideouts.
	 */
	public ArrayList<TransmissionSpeed> getTransmissionSpeedFacet()
	{
		if(transmission_speed!=null)
		{

			ArrayList<TransmissionSpeed> transmission_speed_list = new ArrayList<TransmissionSpeed>();

			for(ElasticSearchFacetItem si:transmission_speed.get(0).getData())
			{
				try
				{
					TransmissionSpeed option=new TransmissionSpeed();

					option.setName(si.getValue());
					option.setCount(si.getCount());

					transmission_speed_list.add(option);
				}
				catch(Exception ex)
				{
					
				}
			}
			return transmission_speed_list;
		}
		return null;
	}

	ArrayList<ElasticSearchFacet> fuel_type_search;

	/**
	 * Reads fuel_type_search and copies each value as a FuelType name, with its count.
	 */
	public ArrayList<FuelType> getFuelTypeFacet()
	{
		if(fuel_type_search!=null)
		{

			ArrayList<FuelType> fuel_type_search_list = new ArrayList<FuelType>();

			for(ElasticSearchFacetItem si:fuel_type_search.get(0).getData())
			{
				try
				{
					FuelType option=new FuelType();

					option.setName(si.getValue());
					option.setCount(si.getCount());

					fuel_type_search_list.add(option);
				}
				catch(Exception ex)
				{

				}
			}
			return fuel_type_search_list;
		}
		return null;
	}
	ArrayList<ElasticSearchFacet> drive_train_search;

	/**
	 * Reads drive_train_search and copies each value as a DriveTrain name, with its count.
	 */
	public ArrayList<DriveTrain> getDriveTrainFacet()
	{
		if(drive_train_search!=null)
		{

			ArrayList<DriveTrain> drive_train_search_list = new ArrayList<DriveTrain>();

			for(ElasticSearchFacetItem si:drive_train_search.get(0).getData())
			{
				try
				{
					DriveTrain option=new DriveTrain();

					option.setName(si.getValue());
					option.setCount(si.getCount());

					drive_train_search_list.add(option);
				}
				catch(Exception ex)
				{

				}
			}
			return drive_train_search_list;
		}
		return null;
	}
	ArrayList<ElasticSearchFacet> engine_type;

	/**
	 * Copies each engine type value as the name, with its count.
	 */
	public ArrayList<EngineType> getEngineTypeFacet()
	{
		if(engine_type!=null)
		{

			ArrayList<EngineType> engine_type_list = new ArrayList<EngineType>();

			for(ElasticSearchFacetItem si:engine_type.get(0).getData())
			{
				try
				{
					EngineType option=new EngineType();

					option.setName(si.getValue());
					option.setCount(si.getCount());

					engine_type_list.add(option);
				}
				catch(Exception ex)
				{

				}
			}
			return engine_type_list;
		}
		return null;
	}
	ArrayList<ElasticSearchFacet> upfit_make_name;
	/**
	 * Copies each upfit make value as the name, with its count.
	 */
	public ArrayList<UpfitMake> getUpfitMakeFacet()
	{
		if(upfit_make_name!=null)
		{

			ArrayList<UpfitMake> upfit_make_name_list = new ArrayList<UpfitMake>();

			for(ElasticSearchFacetItem si:upfit_make_name.get(0).getData())
			{
				try
				{
					UpfitMake option=new UpfitMake();

					option.setName(si.getValue());
					option.setCount(si.getCount());

					upfit_make_name_list.add(option);
				}
				catch(Exception ex)
				{

				}
			}
			return upfit_make_name_list;
		}
		return null;
	}

	ArrayList<ElasticSearchFacet> upfit_category_name;
	/**
	 * Copies each upfit category value as the name, with its count.
	 */
	public ArrayList<UpfitCategory> getUpfitCategoryFacet()
	{
		if(upfit_category_name!=null)
		{

			ArrayList<UpfitCategory> upfit_category_name_list = new ArrayList<UpfitCategory>();

			for(ElasticSearchFacetItem si:upfit_category_name.get(0).getData())
			{
				try
				{
					UpfitCategory option=new UpfitCategory();

					option.setName(si.getValue());
					option.setCount(si.getCount());

					upfit_category_name_list.add(option);
				}
				catch(Exception ex)
				{

				}
			}
			return upfit_category_name_list;
		}
		return null;
	}

	ArrayList<ElasticSearchFacet> autocomplete_keyword;
	/**
	 * Builds keyword suggestions from tilde-joined values in the order class, make, model, trim,
	 * category. For example, "Trucks~Ford~F-150~XL~Pickup" fills all five fields.
	 */
	public ArrayList<KeywordAutocompleteItemModel> getKeywordAutoCompleteFacet()
	{
		if(autocomplete_keyword!=null)
		{

			// parts is reassigned for each item, so no pieces carry over from one item to the
			// next.
			String[] parts;
			ArrayList<KeywordAutocompleteItemModel> list = new ArrayList<KeywordAutocompleteItemModel>();

			for(ElasticSearchFacetItem si:autocomplete_keyword.get(0).getData())
			{
				try
				{
					KeywordAutocompleteItemModel option=new KeywordAutocompleteItemModel();

					// A null value is skipped without an exception. Also, split drops trailing
					// empty strings, so "A~B~~~" yields only two parts, fails on parts[2], and is
					// dropped.
					if(si.getValue()!=null)
					{
						parts=si.getValue().split("~");

						option.setClazz(parts[0]);
						option.setMake(parts[1]);
						option.setModel(parts[2]);
						option.setTrim(parts[3]);
						option.setCategory(parts[4]);

						option.setCount(si.getCount());

						list.add(option);

					}
				}
				catch(Exception ex)
				{

				}
			}
			return list;
		}
		return null;
	}


	ArrayList<ElasticSearchFacet> base_color;
	/**
	 * Builds color options, renaming "Lime Green" to "Lime" and moving any "Other" bucket to the
	 * end.
	 */
	public ArrayList<BaseColor> getBaseColorFacet()
	{
		DWSLog.v("DBG", "in getBaseColorFacet");
		if(base_color!=null)
		{
			DWSLog.v("DBG", "in getBaseColorFace - 1");
			ArrayList<BaseColor> base_color_list = new ArrayList<BaseColor>();

			// "Other" is held back and appended at the end of the list
			BaseColor last_item = null;

			for(ElasticSearchFacetItem si:base_color.get(0).getData())
			{
				try
				{
					// Both tests ignore case. If several items match "Other", each one overwrites
					// last_item, so only the last one is kept and added.
					if(si.getValue().equalsIgnoreCase("Other"))
					{
						last_item = new BaseColor();;
						last_item.setName(si.getValue());
						last_item.setCount(si.getCount());
					}
					else
					{
						BaseColor option=new BaseColor();
						option.setName(si.getValue().equalsIgnoreCase("Lime Green")?"Lime":si.getValue());
						option.setCount(si.getCount());
						base_color_list.add(option);
					}
					// Logged for every item that parses, including the held-back "Other".
					DWSLog.v("DBG", "in getBaseColorFacet - add: " + si.getValue());
				}
				catch(Exception ex)
				{
					DWSLog.v("DBG", "in getBaseColorFacet - error");
				}
			}

			// "Other" is appended after the loop so it follows all the other colors, whatever
			// position it had in the buckets.
			if(last_item!=null)
				base_color_list.add(last_item);

			return base_color_list;
		}



		return null;
	}

}
